/*
 * Checks PduiRGFontMapper against its bundled fontlist and against a fontlist in the folder named
 * by the pdfFontDir option. The folder tests copy the bundled DejaVu Sans Mono file and a fontlist
 * into a temporary folder. The After method clears the option, so mappers in later tests read the
 * bundled list again.
 */
package midevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zenderen.Gui;

public class PduiRGFontMapperTest
{
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();
	/**
	 * JUnit builds a new instance for each test, so this mapper is created before any test sets
	 * pdfFontDir and reads the bundled fontlist.
	 */
	private PduiRGFontMapper mapper=new PduiRGFontMapper(new PDDocument());

	@After
	public void resetFontDir(){Gui.getOptions().pdfFontDir=null;}

	@Test
	public void aliasGivesItsFamilyAndUnknownNameTheDefault()
	{
		assertArrayEquals(new String[]{"Mono","Sans"},mapper.getFontNames());
		Font mono=mapper.getFontByName("Mono",Font.PLAIN,14f);
		assertEquals("DejaVu Sans Mono",mono.getFamily());
		assertEquals(14f,mono.getSize2D(),0f);
		// A name missing from the list falls back to DejaVu Sans, while keeping the requested
		// style and size.
		Font unknown=mapper.getFontByName("Unbekannt",Font.BOLD,10f);
		assertEquals("DejaVu Sans Bold",unknown.getFontName());
		assertEquals(10f,unknown.getSize2D(),0f);
	}

	@Test
	public void compressedFontIsNarrower()
	{
		FontRenderContext frc=new FontRenderContext(null,false,false);
		double plain=mapper.getFontByName("Sans",Font.PLAIN,12f,false).getStringBounds("Wort",frc).getWidth();
		double compressed=mapper.getFontByName("Sans",Font.PLAIN,12f,true).getStringBounds("Wort",frc).getWidth();
		// The compressed variant must render "Wort" in under 70 percent of the plain width.
		assertTrue(compressed<plain*0.7);
	}

	@Test
	public void pdFontOfAFamilyIsEmbedded()
	{
		PDFont bold=mapper.getPDFont("Sans",Font.BOLD);
		assertTrue(bold instanceof PDType0Font && bold.getName().endsWith("DejaVuSans-Bold"));
		assertTrue(mapper.getPDFont("Mono",Font.ITALIC).getName().endsWith("DejaVuSansMono"));
		// The embedded font is cached, so a Font of the same family and style yields the very same
		// PDFont object.
		assertSame(bold,mapper.getPDFont(mapper.getFontByName("Sans",Font.BOLD,12f)));
	}

	@Test
	public void logicalNamesGiveStandardType1Fonts()
	{
		// Java's logical font names map to standard Type 1 fonts instead of embedded files.
		assertSame(PDType1Font.COURIER_BOLD,mapper.getPDFont(new Font("Monospaced",Font.BOLD,12)));
		assertSame(PDType1Font.TIMES_ITALIC,mapper.getPDFont(new Font("Serif",Font.ITALIC,12)));
		assertSame(PDType1Font.HELVETICA,mapper.getPDFont(new Font("Dialog",Font.PLAIN,12)));
	}

	private void fontDir(String fontlist) throws Exception
	{
		try(InputStream mono=getClass().getClassLoader().getResourceAsStream("fonts/DejaVuSansMono.ttf"))
		{
			Files.copy(mono,new File(folder.getRoot(),"mono.ttf").toPath());
		}
		Files.write(new File(folder.getRoot(),"fontlist").toPath(),fontlist.getBytes(StandardCharsets.UTF_8));
		Gui.getOptions().pdfFontDir=folder.getRoot().getPath();
	}

	@Test
	public void fontDirOptionLoadsItsFontlist() throws Exception
	{
		fontDir("fontname=Eigene\nplain=mono.ttf\n");
		PduiRGFontMapper dirMapper=new PduiRGFontMapper(new PDDocument());
		assertArrayEquals(new String[]{"Eigene"},dirMapper.getFontNames());
		assertEquals("DejaVu Sans Mono",dirMapper.getFontByName("Eigene",Font.PLAIN).getFamily());
	}

	@Test
	public void lineWithoutValueEndsTheFontlist() throws Exception
	{
		// Only Erste survives. Zweite is complete but comes just before the line without a value,
		// and it is dropped along with Dritte after that line.
		fontDir("fontname=Erste\nplain=mono.ttf\nfontname=Zweite\nplain=mono.ttf\nkaputt\nfontname=Dritte\nplain=mono.ttf\n");
		assertArrayEquals(new String[]{"Erste"},new PduiRGFontMapper(new PDDocument()).getFontNames());
	}
}
