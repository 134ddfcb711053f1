package zenderen.synth.states;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

import zenderen.synth.LaF4Painter;
import zenderen.synth.LookAndFeel4;

/**
 * Defines the painter states for the enabled component.
 *
 */
public final class EnabledState extends SynthPainter {
    /**
     *
     * @param laf
     */
    public EnabledState (SynthLookAndFeel laf) {
        // No argument is stored. Each constructor only prints a line to standard output.
        System.out.println("[Synth] Enabled-State initiated");
    }
    
    /**
     *
     * @param painUtil
     */
    public EnabledState (LaF4Painter painUtil) {
        System.out.println("[Synth] Enabled-Painter initiated");
    }
    
    /**
     *
     * @param c
     */
    public EnabledState (JComponent c) {
        System.out.println("[Synth] Enabled-Component found!");
    }
    
    /**
     * The border color for the enabled paint state.
     */
    private static Color ENABLED_BORDERLINE = LookAndFeel4.PD_DARK;

    /**
     * The background color for the enabled paint state.
     */
    private static Color ENABLED_BACKGROUND = LookAndFeel4.PD_WHITE;

    /**
     * The foreground color for the enabled paint state.
     */
    private static Color ENABLED_FOREGROUND = LookAndFeel4.PD_DARK;

    /**
     *
     * @return Color of the enabled borderline.
     */
    public static Color getBorder () {
        // All three colors are copied from LookAndFeel4 once at class initialization and are never
        // reassigned in this class.
        return ENABLED_BORDERLINE;
    }

    /**
     *
     * @return Color of the enabled background.
     */
    public static Color getBackground () {
        return ENABLED_BACKGROUND;
    }
    
    /**
     *
     * @return Color of the enabled foreground.
     */
    public static Color getForeground () {
        // This is the only state here whose foreground is PD_DARK. Focused, mouseover, pressed and
        // selected use PD_BLACK.
        return ENABLED_FOREGROUND;
    }
}
