package zenderen;

import java.awt.Color;

import jghelpers.DiffColor;

/**
 * The program's options, one object for the whole application (Gui.getOptions()).
 */
public class Options {
	//folder of the PDF fontlist, null for the bundled fonts
	public String pdfFontDir;
	//embed a loaded font instead of a standard Type 1 font
	public boolean writePdfa;
	
	//JHighlightedRowTable
	public Color highlightedLineForeground;
	public DiffColor highlightedLineBackground;
	
	public boolean miniLogin;
	public boolean enableLafDlg 				= true;
}
