package zenderen.synth.states;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

import zenderen.synth.LaF4Painter;
import zenderen.synth.LookAndFeel4;

/**
 * Defines the painter states for the selected component.
 *
 */
public final class SelectedState extends SynthPainter {
    /**
     *
     * @param laf
     */
    public SelectedState (SynthLookAndFeel laf) {
        // No argument is stored. Each constructor only prints a line to standard output.
        System.out.println("[Synth] Selected-State initiated");
    }
    
    /**
     *
     * @param painUtil
     */
    public SelectedState (LaF4Painter painUtil) {
        System.out.println("[Synth] Selected-Painter initiated");
    }

    /**
     *
     * @param c
     */
    public SelectedState (JComponent c) {
        System.out.println("[Synth] Selected-Component found!");
    }

    /**
     * The border color for the selected paint state.
     */
    private static Color SELECTED_BORDERLINE = LookAndFeel4.PD_DARK;

    /**
     * The background color for the selected paint state.
     */
    private static Color SELECTED_BACKGROUND = LookAndFeel4.PD_WHITE;

    /**
     * The foreground color for the selected paint state.
     */
    private static Color SELECTED_FOREGROUND = LookAndFeel4.PD_BLACK;

    /**
     *
     * @return Color of the selected-state borderline.
     */
    public static Color getBorder () {
        // The colors are copied from LookAndFeel4 once at class initialization and are never
        // reassigned in this class.
        return SELECTED_BORDERLINE;
    }

    /**
     *
     * @return Color of the selected-state background.
     */
    public static Color getBackground () {
        return SELECTED_BACKGROUND;
    }
    
    /**
     *
     * @return Color of the selected foreground.
     */
    public static Color getForeground () {
        // The selected colors match focused, mouseover and pressed. Only the enabled foreground
        // differs, being PD_DARK.
        return SELECTED_FOREGROUND;
    }
}
