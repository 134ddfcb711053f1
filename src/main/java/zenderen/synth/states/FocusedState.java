package zenderen.synth.states;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

import zenderen.synth.LaF4Painter;
import zenderen.synth.LookAndFeel4;

/**
 * Defines the painter states for the focused component.
 *
 */
public final class FocusedState extends SynthPainter {
    /**
     *
     * @param laf
     */
    public FocusedState (SynthLookAndFeel laf) {
        // No argument is stored. Each constructor only prints a line to standard output.
        System.out.println("[Synth] Focused-State initiated");
    }
    
    /**
     *
     * @param painUtil
     */
    public FocusedState (LaF4Painter painUtil) {
        System.out.println("[Synth] Focused-Painter initiated");
    }

    /**
     *
     * @param c
     */
    public FocusedState (JComponent c) {
        System.out.println("[Synth] Focused-Component found!");
    }

    /**
     * The border color for the focused paint state.
     */
    private static Color FOCUSED_BORDERLINE = LookAndFeel4.PD_DARK;

    /**
     * The background color for the focused paint state.
     */
    private static Color FOCUSED_BACKGROUND = LookAndFeel4.PD_WHITE;

    /**
     * The foreground color for the focused paint state.
     */
    private static Color FOCUSED_FOREGROUND = LookAndFeel4.PD_BLACK;

    /**
     *
     * @return Color of the focused borderline.
     */
    public static Color getBorder () {
        // The colors are copied from LookAndFeel4 once at class initialization and are not
        // reassigned in this class.
        return FOCUSED_BORDERLINE;
    }

    /**
     *
     * @return Color of the focused background.
     */
    public static Color getBackground () {
        return FOCUSED_BACKGROUND;
    }
    
    /**
     *
     * @return Color of the focused foreground.
     */
    public static Color getForeground () {
        // Focused and enabled share border and background colors. The foreground is PD_BLACK here,
        // PD_DARK for enabled.
        return FOCUSED_FOREGROUND;
    }
}
