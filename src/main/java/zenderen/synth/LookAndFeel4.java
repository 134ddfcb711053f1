package zenderen.synth;

import java.awt.Color;
import java.text.ParseException;

import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.plaf.synth.SynthLookAndFeel;

import jghelpers.DiffColor;

import zenderen.Gui;
import zenderen.events.PduiKey;

/**
 * This is a Synth look and feel built from laf4.xml and its component files. The constructor also
 * writes this theme's options into Gui.
 */
public class LookAndFeel4 extends SynthLookAndFeel{
	/**
	 * LookAndFeel4 is a Synth-LookAndFeel
	 */
	private static final long serialVersionUID = -7544475589839475373L;
	
	/**
	 * These paths are resolved by the class loader from the classpath root, so they carry no
	 * leading slash.
	 */
	protected static final String myIconRessources 		= "synth/laf4/gfx/icons/";
	protected static final String myGfxRessources 		= "synth/laf4/gfx/";
	
	/**
	 * This field is public and not final, so other code may replace the image path at runtime.
	 */
	public static String myAppMenuImagePath 		= myGfxRessources+"menu_background.jpg";
	
	//new Colors
	public static final Color PD_WHITE 				= new Color(0xffffff);
	public static final Color PD_BLACK 				= new Color(0x000000);
	public static final Color PD_LIGHT				= new Color(0xb6ced0);
	public static final Color PD_DARK 				= new Color(0x526264);
	public static final Color PD_RED 				= new Color(0xc9644c);
	public static final Color PD_GREEN 				= new Color(0x66a182);
	//DIFF-Object
	public static final DiffColor PD_WHITE_DIFF 	= new DiffColor(PD_WHITE);
	public static final DiffColor PD_BLACK_DIFF		= new DiffColor(PD_BLACK);
	public static final DiffColor PD_LIGHT_DIFF		= new DiffColor(PD_LIGHT);
	public static final DiffColor PD_DARK_DIFF		= new DiffColor(PD_DARK);
	public static final DiffColor PD_RED_DIFF 		= new DiffColor(PD_RED);
	public static final DiffColor PD_GREEN_DIFF 	= new DiffColor(PD_GREEN);
	
	//special rendered Values
	public static int MATCHCODE_ROW_HEIGHT 			= 27; //row height of the Matchcode-Table
	public static int MATCHCODE_HEADER_HEIGHT 		= 23; //int of MatchcodeTableHeaderHeight
	public static int MATCHCODE_HEADER_ALIGN 		= 0x0;
	public static boolean swapMatchcodeRowColors 	= false; 
	public static Color firstMatchcodeRow 			= PD_WHITE; 
	public static Color secondMatchcodeRow 			= new Color(230, 230, 230); 
	
	//JHighlightedRowTable
	private Color highlightedLineForeground 		= PD_BLACK;
	private DiffColor highlightedLineBackground 	= new DiffColor(new Color(230, 240, 240));
	private Color matchcodeBackgroundColor			= PD_LIGHT;
	
	
	public LookAndFeel4(){
		System.out.println("[Synth] Init Synth..");
		
		// The default button moves with the focused button. This is set in UIManager before the
		// XML files are loaded.
		UIManager.put("Button.defaultButtonFollowsFocus", Boolean.TRUE);

		try {
			loadXMLs();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		setOptions();
	}
	
	/**
	 * Each file is loaded in its own try, so a ParseException in one is logged and the remaining
	 * files still load on top of laf4.xml. A missing file yields a null stream, which
	 * SynthLookAndFeel.load rejects with IllegalArgumentException instead of ParseException.
	 */
	private void loadXMLs() throws ParseException {
		//load laf4.xml
		try {
			// Passing LaF4Painter.class as the resource base resolves relative paths inside the
			// XML against that class's package.
			load(LaF4Painter.class.getClassLoader().getResourceAsStream("synth/laf4.xml"), LaF4Painter.class);
		} catch (ParseException e) {
			System.err.println("[SYNTH] Could not load: LookAndFeel4");
		}
		
		//load custom components
		try {
			load(LaF4Painter.class.getClassLoader().getResourceAsStream("synth/laf4/button.xml"), LaF4Painter.class);
		} catch (ParseException e) {
			System.err.println("[SYNTH] Could not load: button.xml");
		}
		try {
			load(LaF4Painter.class.getClassLoader().getResourceAsStream("synth/laf4/textfield.xml"), LaF4Painter.class);
		} catch (ParseException e) {
			System.err.println("[SYNTH] Could not load: textfield.xml");
		}
		try {
			load(LaF4Painter.class.getClassLoader().getResourceAsStream("synth/laf4/tabbedpane.xml"), LaF4Painter.class);
		} catch (ParseException e) {
			System.err.println("[SYNTH] Could not load: tabbedpane.xml");
		}
		try {
			load(LaF4Painter.class.getClassLoader().getResourceAsStream("synth/laf4/combobox.xml"), LaF4Painter.class);
		} catch (ParseException e) {
			System.err.println("[SYNTH] Could not load: combobox.xml");
		}
		try {
			load(LaF4Painter.class.getClassLoader().getResourceAsStream("synth/laf4/table.xml"), LaF4Painter.class);
		} catch (ParseException e) {
			System.err.println("[SYNTH] Could not load: table.xml");
		}
	}
	
	/**
	 * This runs after the XML files and overwrites the shared Gui options for the whole
	 * application.
	 */
	private void setOptions() {
		//set Options
		Gui.getOptions().highlightedLineForeground 	= highlightedLineForeground;
		Gui.getOptions().highlightedLineBackground 	= highlightedLineBackground;
		Gui.getOptions().miniLogin 					= true;
		
		Gui.getOptions().enableLafDlg 				= false; //disable LafDlg
	}
	
	//returns the icon path for a function key, or an empty string if there is none
	public String getFkeyIcon(PduiKey key) {
		// Key names are compared case-sensitively. f7, f9 and f10 have no icon.
		if(key.getName().equals("f1"))
			return myIconRessources+"icon-hilfe.png";
		if(key.getName().equals("f2"))
			return myIconRessources+"icon-ende.png";
		if(key.getName().equals("f3"))
			return myIconRessources+"icon-neu.png";
		if(key.getName().equals("f4"))
			return myIconRessources+"icon-ok.png";
		if(key.getName().equals("f5"))
			return myIconRessources+"icon-speichern.png";
		if(key.getName().equals("f6"))
			return myIconRessources+"icon-suche.png";
		if(key.getName().equals("f8"))
			return myIconRessources+"icon-zurueck.png";
		if(key.getName().equals("f11"))
			return myIconRessources+"icon-loeschen.png";
		if(key.getName().equals("f12"))
			return myIconRessources+"icon-einfuegen.png";
		
		// Callers get an empty string, not null, when a key has no icon.
		return ""; 
	}
 
	/**
	 * Some Class-Internal Helping-Methods
	 */
	/**
	 * @return the Border, which is applied onto the Text-Area
	 */
	public static Border getTextAreaBorder(){
		return null;
	} 
 
	/**
	 * @return the Border, which is applied onto the Edit-Cell Renderer
	 */
	public static Border getTextAreaCellBorder(){
		return null;
	}
	
	/**
	 * @return the Border, which is applied onto the Text-Renderer
	 */
	public static Border getTextRendererBorder(){
		return null;
	}
	
	//combobox areas
	/**
	 * @return the Border, which is applied onto the ComboBox-Area
	 */
	public static Border getComboBoxAreaBorder(){
		return null;
	}
	
	//textblock areas
	/**
	 * @return the Border, which is applied onto the Text-Block-Area (normal and cell)
	 */
	public static Border getTextBlockAreaBorder(){
		return null;
	}
	
	//checkbox areas
	/**
	 * @return the Border, which is applied onto the CheckBox-Area
	 */
	public static Border getCheckBoxAreaBorder(){
		return null;
	}
	
	//scrollable areas
	/**
	 * @return the Border, which is applied onto the Scrollable-Area
	 */
	public static Border getScrollableAreaBorder(){
		// Scrollable areas get a 2-pixel red border with square corners.
		return myTestBorder();
	}
	
	private static Border myTestBorder(){
		return new LineBorder(PD_RED, 2, false);
	}
	
	
}
