package zenderen.synth.states;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

import zenderen.synth.LaF4Painter;
import zenderen.synth.LookAndFeel4;

/**
 * Defines the painter states for the mouseover component.
 *
 */
public final class MouseoverState extends SynthPainter { 
    /**
     *
     * @param laf
     */
    public MouseoverState (SynthLookAndFeel laf) {
        // No argument is stored. Each constructor only prints a line to standard output.
        System.out.println("[Synth] Mouseover-State initiated");
    }

    /**
     *
     * @param painUtil
     */
    public MouseoverState (LaF4Painter painUtil) {
        System.out.println("[Synth] Mouseover-Painter initiated");
    }

    /**
     *
     * @param c
     */
    public MouseoverState (JComponent c) {
        System.out.println("[Synth] Mouseover-Component found!");
    }

    /**
     * The border color for the mouseover paint state.
     */
    private static Color MOUSEOVER_BORDERLINE = LookAndFeel4.PD_DARK;

    /**
     * The background color for the mouseover paint state.
     */
    private static Color MOUSEOVER_BACKGROUND = LookAndFeel4.PD_WHITE;

    /**
     * The foreground color for the mouseover paint state.
     */
    private static Color MOUSEOVER_FOREGROUND = LookAndFeel4.PD_BLACK;

    /**
     *
     * @return Color of the mouseover-state borderline.
     */
    public static Color getBorder () {
        // The colors are copied from LookAndFeel4 once at class initialization and are not
        // reassigned in this class.
        return MOUSEOVER_BORDERLINE;
    }

    /**
     *
     * @return Color of the mouseover-state background.
     */
    public static Color getBackground () {
        return MOUSEOVER_BACKGROUND;
    }
    
    /**
     *
     * @return Color of the mouseover-state foreground.
     */
    public static Color getForeground () {
        // Mouseover uses the same three colors as focused, pressed and selected. Only enabled uses
        // a different foreground, PD_DARK.
        return MOUSEOVER_FOREGROUND;
    }
}
