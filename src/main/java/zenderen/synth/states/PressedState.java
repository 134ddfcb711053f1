package zenderen.synth.states;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthPainter;

import zenderen.synth.LaF4Painter;
import zenderen.synth.LookAndFeel4;

/**
 * Defines the painter states for the pressed component.
 *
 */
public final class PressedState extends SynthPainter { 
    /**
     *
     * @param laf
     */
    public PressedState (SynthLookAndFeel laf) {
        // No argument is stored. Each constructor only prints a line to standard output.
        System.out.println("[Synth] Pressed-State initiated");
    }

    /**
     *
     * @param painUtil
     */
    public PressedState (LaF4Painter painUtil) {
        System.out.println("[Synth] Pressed-Painter initiated");
    }

    /**
     *
     * @param c
     */
    public PressedState (JComponent c) {
        System.out.println("[Synth] Pressed-Component found!");
    }

    /**
     * The border color for the pressed paint state.
     */
    private static Color PRESSED_BORDERLINE = LookAndFeel4.PD_DARK;

    /**
     * The background color for the pressed paint state.
     */
    private static Color PRESSED_BACKGROUND = LookAndFeel4.PD_WHITE;

    /**
     * The foreground color for the pressed paint state.
     */
    private static Color PRESSED_FOREGROUND = LookAndFeel4.PD_BLACK;

    /**
     *
     * @return Color of the pressed-state borderline.
     */
    public static Color getBorder () {
        // The colors are copied from LookAndFeel4 once at class initialization and are not
        // reassigned here.
        return PRESSED_BORDERLINE;
    }

    /**
     *
     * @return Color of the pressed-state background.
     */
    public static Color getBackground () {
        return PRESSED_BACKGROUND;
    }
    
    /**
     *
     * @return Color of the pressed-state foreground.
     */
    public static Color getForeground () {
        // The pressed colors match focused, mouseover and selected. A pressed component shows no
        // different color from those states.
        return PRESSED_FOREGROUND;
    }
}
