package zenderen;

import javax.swing.JTable;

/**
 * The matchcode table, which LaF4Painter paints with the matchcode background.
 */
public class PduiMatchcodeTable extends JTable {
	private static final long serialVersionUID = 1L;
	
	public PduiMatchcodeTable(Object[][] rowData, Object[] columnNames){
		super(rowData, columnNames);
	}
}
