/*
 * Starts a Swing demo window. main installs LookAndFeel4, then builds a frame on the event thread
 * and shows it. The frame holds twelve function-key buttons, a row of sample input components and
 * a tabbed matchcode table. The single static Options object is shared through getOptions, so
 * every caller reads and writes the same settings.
 */
package zenderen;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.File;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import zenderen.events.PduiKey;
import zenderen.synth.LookAndFeel4;

/**
 * The program's start: installs LookAndFeel4 and opens the main window.
 */
public class Gui {
	/**
	 * One instance serves the whole program; callers, tests included, change its public fields in
	 * place.
	 */
	private static final Options options = new Options();
	
	public static Options getOptions(){
		return options;
	}
	
	/**
	 * @return the folder that holds the jar the program runs from, or its classes folder
	 */
	public static String determineJarFolder(){
		try {
			File location = new File(Gui.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			// A jar file resolves to its parent folder, while a classes directory is returned as
			// it is. For example, /app/zenderen.jar gives /app.
			return (location.isFile() ? location.getParentFile() : location).getAbsolutePath();
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public static void main(String[] args) throws Exception {
		LookAndFeel4 laf = new LookAndFeel4();
		UIManager.setLookAndFeel(laf);
		// The look and feel is set before any component exists, so the frame is built under it;
		// building runs on the event thread.
		SwingUtilities.invokeLater(() -> createWindow(laf).setVisible(true));
	}
	
	private static JFrame createWindow(LookAndFeel4 laf){
		JFrame frame = new JFrame("zenderen");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		//function keys
		JPanel keys = new JPanel(new GridLayout(1, 12));
		for (int i = 1; i <= 12; i++) {
			PduiKey key = new PduiKey("f" + i);
			JButton button = new JButton(key.getName());
			String icon = laf.getFkeyIcon(key);
			// An empty path means the key has no icon; any other path names a class-path resource.
			if (!icon.isEmpty())
				button.setIcon(new ImageIcon(Gui.class.getClassLoader().getResource(icon)));
			keys.add(button);
		}
		
		JPanel fields = new JPanel(new FlowLayout(FlowLayout.LEFT));
		fields.add(new JTextField("Text"));
		fields.add(new JPasswordField("Passwort"));
		fields.add(new JComboBox<>(new String[] {"Eins", "Zwei", "Drei"}));
		fields.add(new JToggleButton("Umschalten"));
		fields.add(new JList<>(new String[] {"Alpha", "Beta", "Gamma"}));
		
		Object[][] rows = {{"1000", "Muster Handel AG", "Musterstadt"}, {"1001", "Beispiel GmbH", "Beispielstadt"}, {"1002", "Spedition Beispiel", "Musterdorf"}};
		PduiMatchcodeTable table = new PduiMatchcodeTable(rows, new Object[] {"Nummer", "Name", "Ort"});
		table.setFillsViewportHeight(true);
		JScrollPane scroll = new JScrollPane(table);
		scroll.setBorder(LookAndFeel4.getScrollableAreaBorder());
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("Matchcode", scroll);
		
		frame.add(keys, BorderLayout.NORTH);
		frame.add(fields, BorderLayout.SOUTH);
		frame.add(tabs, BorderLayout.CENTER);
		frame.pack();
		return frame;
	}
}
