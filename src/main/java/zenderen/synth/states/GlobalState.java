package zenderen.synth.states;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

import zenderen.synth.LaF4Painter;
import zenderen.synth.LookAndFeel4;

/**
 * Defines the painter states for the global usage.
 *
 */
public class GlobalState extends SynthPainter {
    /**
     *
     * @param laf
     */
    public GlobalState (SynthLookAndFeel laf) {
        // Unlike the other state classes, this one is not final. Its constructors store nothing
        // and only print a line to standard output.
        System.out.println("[Synth] Global-State initiated");
    }
    
    /**
     *
     * @param painUtil
     */
    public GlobalState (LaF4Painter painUtil) {
        System.out.println("[Synth] Global-Painter initiated");
    }

    /**
     *
     * @param c
     */
    public GlobalState (JComponent c) {
        System.out.println("[Synth] Global-Component found!");
    }
    
    /**
     * The border color for the global paint state.
     */
    private static Color GLOBAL_BORDERLINE = LookAndFeel4.PD_DARK;

    /**
     * The background color for the global paint state.
     */
    private static Color GLOBAL_BACKGROUND = LookAndFeel4.PD_WHITE;

    /**
     * The border color for the table header.
     */
    private static Color GLOBAL_TABLE_HEADER_BORDER = LookAndFeel4.PD_BLACK;
    
    /**
     * The background color for the table header.
     */
    private static Color GLOBAL_TABLE_HEADER_BACKGROUND = LookAndFeel4.PD_WHITE;

    /**
     * The background color for the matchcodetable.
     */
    private static Color GLOBAL_MATCHCODE_TABLE_BACKGROUND = LookAndFeel4.PD_DARK;
    
    /**
     * Paints an empty border line.
     * @param c
     * @param g
     * @param x
     * @param y
     * @param w
     * @param h
     * @param rounded
     */
    public static void drawBorder(SynthContext c, Graphics g, int x, int y, int w, int h, boolean rounded) {
        // Throws ClassCastException unless g is a Graphics2D. The antialiasing hint, stroke and
        // color stay set on g after return.
        Graphics2D g2 = (Graphics2D)g;

        // Fetched on every call, so a change in LaF4Painter's arc shows at the next paint.
        int arc = LaF4Painter.getArc();

        //Anti-Aliasing on
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        //Line with
        g2.setStroke(new BasicStroke(1));

        //Color for default border
        g2.setColor(GLOBAL_BORDERLINE);
        
        // Both branches outline w by h pixels, because draw covers width + 1. With x = 0 and w =
        // 100 the outline spans columns 0 to 99.
        if (rounded)
            g2.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
        else
            g2.drawRect(x, y, w - 1, h - 1);
    }

    /**
     * Paints the background
     * @param c
     * @param g
     * @param x
     * @param y
     * @param w
     * @param h
     * @param rounded
     */
    public static void drawBackground(SynthContext c, Graphics g, int x, int y, int w, int h, boolean rounded) {
        // The rounded fill covers columns 1 to 99 for x = 0 and w = 100. It reaches the right and
        // bottom outline of drawBorder, so painting it after the border covers those lines. The
        // square fill stops at column 98.
        Graphics2D g2 = (Graphics2D)g;
        
        int arc = LaF4Painter.getArc();

        //Color for background
        g2.setColor(GLOBAL_BACKGROUND);
        
        //Rounded background
        if (rounded)
            g2.fillRoundRect(x + 1, y + 1, w - 1, h - 1, arc, arc);
        else
            g2.fillRect(x, y, w - 1, h - 1);
    }

    /**
     * Paints the background for the matchcode-table.
     * @param c
     * @param g
     * @param x
     * @param y
     * @param w
     * @param h
     * @param rounded
     */
    public static void drawMatchcodeTableBackground(SynthContext c, Graphics g, int x, int y, int w, int h, boolean rounded) {
        // Same geometry as drawBackground, filled with PD_DARK.
        Graphics2D g2 = (Graphics2D)g;
        
        int arc = LaF4Painter.getArc();

        //Color for background
        g2.setColor(GLOBAL_MATCHCODE_TABLE_BACKGROUND);
        
        //Rounded background
        if (rounded)
            g2.fillRoundRect(x + 1, y + 1, w - 1, h - 1, arc, arc);
        else
            g2.fillRect(x, y, w - 1, h - 1);
    }

    /**
     *
     * @param c
     * @param g
     * @param x
     * @param y
     * @param w
     * @param h
     * @param rounded
     */
    public static void drawTableHeaderBackground(SynthContext c, Graphics g, int x, int y, int w, int h, boolean rounded) {
        // Same geometry as drawBackground, filled with the header background color.
        Graphics2D g2 = (Graphics2D)g;
        
        int arc = LaF4Painter.getArc();

        //Color for background
        g2.setColor(GLOBAL_TABLE_HEADER_BACKGROUND);
        
        //Rounded background
        if (rounded)
            g2.fillRoundRect(x + 1, y + 1, w - 1, h - 1, arc, arc);
        else
            g2.fillRect(x, y, w - 1, h - 1);
    }

    /**
     *
     * @param c
     * @param g
     * @param x
     * @param y
     * @param w
     * @param h
     * @param rounded
     */
    public static void drawTableHeaderBorder(SynthContext c, Graphics g, int x, int y, int w, int h, boolean rounded) {
        // The header border is PD_BLACK, while drawBorder uses PD_DARK.
        Graphics2D g2 = (Graphics2D)g;

        int arc = LaF4Painter.getArc();

        //Anti-Aliasing on
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        //Line with
        g2.setStroke(new BasicStroke(1));

        //Color for border
        g2.setColor(GLOBAL_TABLE_HEADER_BORDER);
        
        // Same outline extent as drawBorder: w by h pixels in both branches.
        if (rounded)
            g2.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
        else
            g2.drawRect(x, y, w - 1, h - 1);
    }
    
    /**
     *
     * @return Color of the global background.
     */
    public static Color getBackground () {
        // These getters return the shared, immutable Color read at class initialization. The table
        // header border color has no getter.
        return GLOBAL_BACKGROUND;
    }
    
    /**
     *
     * @return Color of the globalDefault-Borderline.
     */
    public static Color getBorder () {
        return GLOBAL_BORDERLINE;
    }

    /**
     *
     * @return Color of the matchcode-table background.
     */
    public static Color getMatchcodeTableBackground () {
        return GLOBAL_MATCHCODE_TABLE_BACKGROUND;
    }

    /**
     *
     * @return Color of the table header background.
     */
    public static Color getTableHeaderBackground () {
        return GLOBAL_TABLE_HEADER_BACKGROUND;
    }
}
