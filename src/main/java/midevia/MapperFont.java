package midevia;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.io.InputStream;
import java.net.URL;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

/**
 * One font family of a fontlist: its TrueType files by java.awt.Font style (PLAIN, BOLD, ITALIC,
 * BOLD|ITALIC).
 */
public class MapperFont
{
	public URL[] fileNames=new URL[4];
	private Font[] fonts=new Font[4];
	private PDDocument pdDocument;
	private PDFont[] pdFonts=new PDFont[4];

	/**
	 * @return the style's file, or the plain file where the style has none
	 */
	private URL getFile(int style)
	{
		return(fileNames[style]!=null?fileNames[style]:fileNames[0]);
	}
	/**
	 * @return the Font of this style at size 1, or null where its file cannot be loaded
	 */
	public Font getFont(int style)
	{
		if(fonts[style]==null && getFile(style)!=null)
		{
			try(InputStream stream=getFile(style).openStream())
			{
				fonts[style]=Font.createFont(Font.TRUETYPE_FONT,stream);
			}
			catch(Exception ex)
			{
				System.err.println("MapperFont: Schrift nicht ladbar: "+getFile(style));
			}
		}
		return fonts[style];
	}
	/**
	 * @return the font of this style embedded into doc, loaded once per document
	 */
	public PDFont getPDFont(int style,PDDocument doc)
	{
		if(doc!=pdDocument)
		{
			pdDocument=doc;
			pdFonts=new PDFont[4];
		}
		if(pdFonts[style]==null && getFile(style)!=null)
		{
			try(InputStream stream=getFile(style).openStream())
			{
				pdFonts[style]=PDType0Font.load(doc,stream);
			}
			catch(Exception ex)
			{
				System.err.println("MapperFont: PDF-Schrift nicht ladbar: "+getFile(style));
			}
		}
		return pdFonts[style];
	}
	public boolean isProportional()
	{
		Font font=getFont(Font.PLAIN);
		if(font==null){return false;}
		FontRenderContext frc=new FontRenderContext(null,false,false);
		return(font.getStringBounds("i",frc).getWidth()!=font.getStringBounds("W",frc).getWidth());
	}
}
