/*
 * Loads font families from "fontlist" files in font directories or on the classpath, then answers
 * lookups with AWT fonts for layout and PDFBox fonts for PDF output. The constructor picks the
 * directories and passes each to insertDirectory, which fills the family map, the alias map and
 * the default font that every lookup method reads afterwards. Lookups try the family name, then
 * the alias, then fall back to the default font or to standard Type 1 fonts. Loading a directory
 * again is ignored, so the maps only grow.
 */
package midevia;

import java.awt.Font;
import java.awt.geom.AffineTransform;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;

import jghelpers.JGHelpers;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import zenderen.Gui;

public class PduiRGFontMapper
{
	public static final String PROPORTIONAL_FONTNAME="NAME FOR A PROPORTIONAL FONT";

	/**
	 * Keyed by the family name reported by each entry's plain face, plus one extra
	 * PROPORTIONAL_FONTNAME key.
	 */
	private HashMap<String, MapperFont> myMap = new HashMap<String, MapperFont>();
	/**
	 * Maps the name given after "fontname=" in a fontlist to the family key used in myMap.
	 */
	private HashMap<String, String>aliasMap = new HashMap<String, String>();
	/**
	 * The first entry read by any insertDirectory call, kept even if its plain face did not load.
	 */
	private MapperFont defaultFont;
	/**
	 * May hold null, which stands for the classpath fontlist.
	 */
	private HashSet<String> loadedDirectories = new HashSet<String>();
	private PDDocument myPDDoc;

	public PduiRGFontMapper(PDDocument doc)
	{
		this.myPDDoc=doc;
		File jarhome=new File(Gui.determineJarFolder());
		String fontDir=Gui.getOptions().pdfFontDir;
		if(!JGHelpers.isWindows() && !JGHelpers.isMac())
		{
			// Off Windows and Mac, a missing option falls back to the relative "libs/fonts/"
			// folder, which is dropped again when unreadable.
			if(fontDir==null){fontDir = "libs" + File.separatorChar + "fonts" + File.separatorChar;}
			File unixFontPath=new File(fontDir);
			if(!unixFontPath.exists() || !unixFontPath.canRead())
			{
				fontDir=Gui.getOptions().pdfFontDir;
			}
		}
		if(fontDir!=null){System.out.println("PdfFontDir: "+fontDir);}
		// A null fontDir still loads, from the classpath resource "fonts/fontlist"; a relative
		// path that does not exist is retried against the jar folder.
		if(fontDir==null || new File(fontDir).exists()){insertDirectory(fontDir);}
		else if(new File(jarhome,fontDir).exists())
		{
			insertDirectory(new File(jarhome,fontDir).getAbsolutePath());
		}
		// Always load default fonts, if they exist
		if(new File(jarhome,"fontlist").exists())
		{
			insertDirectory(jarhome.getAbsolutePath());
		}
	}

	public PDDocument getDocument(){return myPDDoc;}
	/**
	 * Includes the PROPORTIONAL_FONTNAME entry once a proportional font was found.
	 */
	public int getSize(){return myMap.size();}
	public String[] getFontNames()
	{
		// Lists alias names from the fontlists, not family names, so PROPORTIONAL_FONTNAME never
		// appears.
		Object[] keys=this.aliasMap.keySet().toArray();
		String[] result=new String[keys.length];
		System.arraycopy(keys, 0, result, 0, keys.length);
		Arrays.sort(result);
		return(result);
	}
	public Font getFontByName(String fontname,int style,float size)
	{
		Font result=null;
		MapperFont mapperFont=myMap.get(fontname);
		if(mapperFont==null){mapperFont=myMap.get(this.aliasMap.get(fontname));}
		if(mapperFont==null)
		{
			result=defaultFont.getFont(style).deriveFont(size);
		}
		else
		{

			result=mapperFont.getFont(style).deriveFont(style,size);
		}
		return result;
	}
	public Font getFontByName(String fontname,int style)
	{
		return(this.getFontByName(fontname,style,1.0f));
	}
	/**
	 * When compressed, the font is squeezed to about 59% width with unchanged height, so a glyph
	 * 17 units wide becomes 10.
	 */
	public Font getFontByName(String fontname,int style,float size,boolean compressed)
	{
		Font font=this.getFontByName(fontname,style,size);
		if(!compressed){return font;}
		AffineTransform at=new AffineTransform();
		at.scale(0.58823529411764705882352941176471, 1);
		return(font.deriveFont(at));
	}
	public PDFont getPDFont(String fontName,int style)
	{
		MapperFont mapperFont=myMap.get(fontName);
		if(mapperFont==null){mapperFont=myMap.get(this.aliasMap.get(fontName));}
		// Returns null only when no directory has produced any entry.
		if(mapperFont==null){mapperFont=defaultFont;}
		if(mapperFont!=null){return(mapperFont.getPDFont(style,myPDDoc));}
		return null;
	}
	public PDFont getPDFont(Font font)
	{
		// A font from getFontByName resolves here by family; other fonts go by their logical name.
		MapperFont mapperFont=myMap.get(font.getFamily());
		if(mapperFont!=null){return(mapperFont.getPDFont(font.getStyle(),myPDDoc));}
		String logicalName=font.getName();
		if(logicalName.equalsIgnoreCase("DialogInput") || logicalName.equalsIgnoreCase("Monospaced") || logicalName.equalsIgnoreCase("Courier"))
		{
			mapperFont=myMap.get("Courier");
			// Only with the PDF/A option is a loaded family named "Courier" used; otherwise the
			// built-in Type 1 fonts are returned.
			if (mapperFont!=null && Gui.getOptions().writePdfa){return(mapperFont.getPDFont(font.getStyle(),myPDDoc));}
			// Any style beyond PLAIN, BOLD, ITALIC and BOLD|ITALIC ends in null.
			switch(font.getStyle())
			{
				case Font.PLAIN:return(PDType1Font.COURIER);
				case Font.BOLD:return(PDType1Font.COURIER_BOLD);
				case Font.ITALIC:return(PDType1Font.COURIER_OBLIQUE);
				case Font.BOLD|Font.ITALIC:return(PDType1Font.COURIER_BOLD_OBLIQUE);
			}
		}
		else if (logicalName.equalsIgnoreCase("Serif") || logicalName.equalsIgnoreCase("TimesRoman"))
		{
			mapperFont=myMap.get("Times");
			if (mapperFont!=null && Gui.getOptions().writePdfa){return(mapperFont.getPDFont(font.getStyle(),myPDDoc));}
			switch(font.getStyle())
			{
				case Font.PLAIN:return(PDType1Font.TIMES_ROMAN);
				case Font.BOLD:return(PDType1Font.TIMES_BOLD);
				case Font.ITALIC:return(PDType1Font.TIMES_ITALIC);
				case Font.BOLD|Font.ITALIC:return(PDType1Font.TIMES_BOLD_ITALIC);
			}
		}
		else // Sans Serif, Dialog, einfach alles andere
		{
			mapperFont=myMap.get("Helvetica");
			if (mapperFont!=null && Gui.getOptions().writePdfa){return(mapperFont.getPDFont(font.getStyle(),myPDDoc));}
			switch(font.getStyle())
			{
				case Font.PLAIN:return(PDType1Font.HELVETICA);
				case Font.BOLD:return(PDType1Font.HELVETICA_BOLD);
				case Font.ITALIC:return(PDType1Font.HELVETICA_OBLIQUE);
				case Font.BOLD|Font.ITALIC:return(PDType1Font.HELVETICA_BOLD_OBLIQUE);
			}
		}
		return null;
	}

	public void insertDirectory(String fontPath)
	{
		// The path is marked as loaded before reading, so a file that fails is not retried on a
		// later call.
		if(this.loadedDirectories.contains(fontPath)){return;}
		this.loadedDirectories.add(fontPath);
		BufferedReader fontlistFile=null;
		try
		{
			InputStream fontlistStream;
			if(fontPath==null)
			{
				fontlistStream=JGHelpers.getSystemResourceAsStream("fonts/fontlist");
			}
			else
			{
				fontlistStream=new FileInputStream(fontPath+"/fontlist");
			}
			fontlistFile=new BufferedReader(new InputStreamReader(fontlistStream));
			String line;
			MapperFont mapperFont=null;
			String aliasName=null;
			// Each line is key=value; a "fontname" line closes the previous entry and opens a new
			// one. A line without a value makes nextToken throw, which ends the read in the catch
			// below, keeping entries already stored.
			while((line=fontlistFile.readLine())!=null)
			{
				StringTokenizer stringTokenizer=new StringTokenizer(line,"=");
				String key=stringTokenizer.nextToken();
				String value=stringTokenizer.nextToken();
				if(key.equals("fontname"))
				{
					if(mapperFont!=null)
					{
						Font aFont=mapperFont.getFont(Font.PLAIN);
						// An entry is registered only if its plain face loads; a later entry with
						// the same family or alias replaces the earlier one.
						if(aFont!=null)
						{
							String fontname=aFont.getFamily();
							this.aliasMap.put(aliasName,fontname);
							myMap.put(fontname,mapperFont);
						}
						if(defaultFont==null){defaultFont=mapperFont;}
					}
					aliasName=value;
					mapperFont=new MapperFont();
				}
				else
				{
					URL fontURL;
					if(fontPath==null)
					{
						fontURL=JGHelpers.getSystemResource("fonts/"+value);
					}
					else
					{
						fontURL=new File(fontPath+File.separator+value).toURI().toURL();
					}
					// Style keys index fileNames by the AWT style bits: plain 0, bold 1, italic 2,
					// bold|italic 3.
					if(key.equals("plain"))
					{
						mapperFont.fileNames[Font.PLAIN]=fontURL;
					}
					else if(key.equals("bold"))
					{
						mapperFont.fileNames[Font.BOLD]=fontURL;
					}
					else if(key.equals("italic"))
					{
						mapperFont.fileNames[Font.ITALIC]=fontURL;
					}
					else if(key.equals("bolditalic"))
					{
						mapperFont.fileNames[Font.BOLD|Font.ITALIC]=fontURL;
					}
					else
					{
						System.err.println("PduiRGFontMapper: Unbekannter Schl\u00ef\u00bf\u00bdssel \""+key+"\" in Datei: "+fontPath+File.separator+"fontlist");
					}
				}
			}
			// The loop stores entries only when the next "fontname" arrives, so the last entry is
			// stored here; with no "fontname" line mapperFont is null and the exception lands in
			// the catch.
			Font aFont=mapperFont.getFont(Font.PLAIN);
			if(aFont!=null)
			{
				String fontname=aFont.getFamily();
				this.aliasMap.put(aliasName,fontname);
				myMap.put(fontname,mapperFont);
			}
			if(defaultFont==null){defaultFont=mapperFont;}
		}
		catch(Exception ex)
		{
			System.err.println("Probleme beim einlesen der fontlist Datei im Verzeichniss: " + fontPath);
			ex.printStackTrace();
		}
		finally
		{
			try{if(fontlistFile!=null){fontlistFile.close();}}catch(Exception ex){}
		}
		// Runs even after a failed read and picks the first proportional entry in HashMap
		// iteration order, which the map does not fix.
		Iterator<MapperFont> mapperIterator=this.myMap.values().iterator();
		while(mapperIterator.hasNext())
		{
			MapperFont candidate=mapperIterator.next();
			if(candidate.isProportional())
			{
				this.myMap.put(PduiRGFontMapper.PROPORTIONAL_FONTNAME,candidate);
				break;
			}
		}
		if(this.myMap.get(PduiRGFontMapper.PROPORTIONAL_FONTNAME)==null)
		{
			System.err.println("PduiRGFontMapper: "+fontPath+File.separator+"fontlist enth\u00ef\u00bf\u00bdlt keine Proportionalschrift");
		}
	}
}
