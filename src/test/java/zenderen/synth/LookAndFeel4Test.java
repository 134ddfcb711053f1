/*
 * Installs LookAndFeel4 once for the whole class, paints components into images and checks colours
 * at chosen pixels. It also checks the options that installing writes and the icon paths of the
 * function keys.
 */
package zenderen.synth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.UIManager;

import org.junit.BeforeClass;
import org.junit.Test;

import zenderen.Gui;
import zenderen.PduiMatchcodeTable;
import zenderen.events.PduiKey;

public class LookAndFeel4Test {
	private static LookAndFeel4 laf;
	
	@BeforeClass
	public static void install() throws Exception {
		laf = new LookAndFeel4();
		UIManager.setLookAndFeel(laf);
	}
	
	/**
	 * Sizes and lays out the component off screen, then paints it into an RGB image of the same
	 * size so single pixels can be read.
	 */
	private static BufferedImage paint(JComponent component, int w, int h){
		component.setSize(w, h);
		component.doLayout();
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		component.paint(image.getGraphics());
		return image;
	}
	
	private static Color pixel(BufferedImage image, int x, int y){
		return new Color(image.getRGB(x, y));
	}
	
	@Test
	public void buttonIsWhiteAndPressedButtonGetsTheDarkBorder(){
		BufferedImage plain = paint(new JButton("OK"), 80, 30);
		assertEquals(LookAndFeel4.PD_WHITE, pixel(plain, 4, 15));
		// x 4 lies on the button face and x 0 on its edge; only the pressed button paints that
		// edge dark.
		assertNotEquals(LookAndFeel4.PD_DARK, pixel(plain, 0, 15));
		
		JButton pressed = new JButton("OK");
		pressed.getModel().setArmed(true);
		pressed.getModel().setPressed(true);
		BufferedImage image = paint(pressed, 80, 30);
		assertEquals(LookAndFeel4.PD_WHITE, pixel(image, 4, 15));
		assertEquals(LookAndFeel4.PD_DARK, pixel(image, 0, 15));
		// Anonymous subclasses are painted only to check that they render without throwing.
		paint(new JButton("OK") {}, 80, 30);
	}
	
	@Test
	public void matchcodeTableIsDark(){
		PduiMatchcodeTable table = new PduiMatchcodeTable(new Object[0][0], new Object[] {"Nummer"});
		assertEquals(LookAndFeel4.PD_DARK, pixel(paint(table, 100, 50), 10, 10));
		paint(new PduiMatchcodeTable(new Object[0][0], new Object[] {"Nummer"}) {}, 100, 50);
	}
	
	@Test
	public void disabledComboBoxIsRed(){
		JComboBox<String> comboBox = new JComboBox<>(new String[] {"Eins"});
		comboBox.setEnabled(false);
		// Pixel 30,1 lies on the top edge of the disabled box.
		assertEquals(LookAndFeel4.PD_RED, pixel(paint(comboBox, 100, 24), 30, 1));
	}
	
	@Test
	public void installingWritesTheOptions(){
		// Nothing in this class sets these fields, so they must come from installing LookAndFeel4.
		assertTrue(Gui.getOptions().miniLogin);
		assertFalse(Gui.getOptions().enableLafDlg);
		assertEquals(LookAndFeel4.PD_BLACK, Gui.getOptions().highlightedLineForeground);
		assertEquals(new Color(230, 240, 240), Gui.getOptions().highlightedLineBackground);
	}
	
	@Test
	public void functionKeysWithAndWithoutIcon(){
		assertNotNull(getClass().getClassLoader().getResource(laf.getFkeyIcon(new PduiKey("f1"))));
		// f7 has no icon and yields the empty string that Gui checks for.
		assertEquals("", laf.getFkeyIcon(new PduiKey("f7")));
	}
}
