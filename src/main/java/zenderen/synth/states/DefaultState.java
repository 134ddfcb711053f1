package zenderen.synth.states;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

import zenderen.synth.LaF4Painter;
import zenderen.synth.LookAndFeel4;

/**
 * Defines the default painter states.
 *
 */
public final class DefaultState extends SynthPainter {
    /**
     *
     * @param laf
     */
    public DefaultState (SynthLookAndFeel laf) {
        // The argument is not stored. Every constructor of this class only writes one line to
        // standard output.
        System.out.println("[Synth] Default-State initiated");
    }
    
    /**
     *
     * @param painUtil
     */
    public DefaultState (LaF4Painter painUtil) {
        System.out.println("[Synth] Default-Painter initiated");
    }
    
    /**
     *
     * @param c
     */
    public DefaultState (JComponent c) {
        System.out.println("[Synth] Default-Component found!");
    }
    
    /**
     * The border color for the default paint state.
     */
    private static Color DEFAULT_BORDER = LookAndFeel4.PD_DARK;

    /**
     * Paints the borderline.
     * @param c
     * @param g
     * @param x
     * @param y
     * @param w
     * @param h
     */
    public static void drawBorderLine(SynthContext c, Graphics g, int x, int y, int w, int h) {
        // Throws ClassCastException if the Graphics passed in is not a Graphics2D. The hint,
        // stroke and color set below stay on this Graphics for later painting with it.
        Graphics2D g2 = (Graphics2D)g;

        // One arc value serves as both corner width and height.
        int arc = LaF4Painter.getArc();

        // True only when FOCUSED is the only bit in the state mask. A state that also carries
        // ENABLED or MOUSE_OVER compares false.
        boolean isFocused = c.getComponentState() == SynthConstants.FOCUSED;

        //Anti-Aliasing on
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        //Color for default background
        g2.setColor(isFocused ? c.getStyle().getColor(c, ColorType.FOCUS) : c.getStyle().getColor(c, ColorType.BACKGROUND));

        //Line with
        g2.setStroke(new BasicStroke(1));

        //Color for default border, the focus color stays when focused
        if (!isFocused) {
            g2.setColor(DEFAULT_BORDER);
        }
        
        //Rounded border
        g2.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
    }
}
