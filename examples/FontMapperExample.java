import java.awt.Font;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;

import midevia.PduiRGFontMapper;

/**
 * Writes one line in each font of the bundled fontlist and one in Monospaced bold to a PDF.
 * Usage: java -cp "target/classes:target/lib/*" examples/FontMapperExample.java out.pdf
 */
public class FontMapperExample
{
	public static void main(String[] args) throws Exception
	{
		try(PDDocument doc=new PDDocument())
		{
			PDPage page=new PDPage();
			doc.addPage(page);
			PduiRGFontMapper mapper=new PduiRGFontMapper(doc);
			float y=750;
			try(PDPageContentStream content=new PDPageContentStream(doc,page))
			{
				for(String name : mapper.getFontNames())
				{
					writeLine(content,mapper.getPDFont(name,Font.PLAIN),y,name);
					System.out.println(name);
					y-=20;
				}
				writeLine(content,mapper.getPDFont(new Font("Monospaced",Font.BOLD,12)),y,"Monospaced bold");
			}
			doc.save(args[0]);
		}
	}
	private static void writeLine(PDPageContentStream content,PDFont font,float y,String text) throws Exception
	{
		content.beginText();
		content.setFont(font,12);
		content.newLineAtOffset(50,y);
		content.showText(text);
		content.endText();
	}
}
