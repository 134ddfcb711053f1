package zenderen.synth.states;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

import zenderen.synth.LaF4Painter;
import zenderen.synth.LookAndFeel4;

/**
 * Defines the painter states for the disabled component.
 *
 */
public final class DisabledState extends SynthPainter {
    /**
     *
     * @param laf
     */
    public DisabledState (SynthLookAndFeel laf) {
        // The argument is not kept. Each constructor here only prints a line to standard output.
        System.out.println("[Synth] Disabled-State initiated");
    }

    /**
     *
     * @param painUtil
     */
    public DisabledState (LaF4Painter painUtil) {
        System.out.println("[Synth] Disabled-Painter initiated");
    }

    /**
     *
     * @param c
     */
    public DisabledState (JComponent c) {
        System.out.println("[Synth] Disabled-Component found!");
    }
    
    /**
     * The background color for the disabled paint state.
     */
    private static Color DISABLED_BACKGROUND = LookAndFeel4.PD_RED;

    /**
     * Paints the background.
     * @param c
     * @param g
     * @param x
     * @param y
     * @param w
     * @param h
     * @param rounded
     */
    public static void drawBackground(SynthContext c, Graphics g, int x, int y, int w, int h, boolean rounded) {
        // Throws ClassCastException if the Graphics passed in is not a Graphics2D. The color set
        // here stays on it after return.
        Graphics2D g2 = (Graphics2D)g;
        
        // The rounded fill is inset by one pixel. With x = 0 and w = 100 it covers columns 1 to
        // 99. The square fill covers columns 0 to 98.
        int arc = LaF4Painter.getArc();

        //Color for background
        g2.setColor(DISABLED_BACKGROUND);
        
        //Rounded background
        if (rounded)
            g2.fillRoundRect(x + 1, y + 1, w - 1, h - 1, arc, arc);
        else
            g2.fillRect(x, y, w - 1, h - 1);
    }
    
    /**
     *
     * @return Color of the disabled background.
     */
    public static Color getBackground () {
        // Read once from LookAndFeel4.PD_RED at class initialization. java.awt.Color is immutable,
        // so callers cannot alter the shared instance.
        return DISABLED_BACKGROUND;
    }
}
