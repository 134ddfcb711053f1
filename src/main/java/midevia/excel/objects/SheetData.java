package midevia.excel.objects;

import java.util.ArrayList;

import org.w3c.dom.Document;

public class SheetData extends ExcelObject {
    private final String ROW_TAG = "row";
    private ArrayList<ExcelRow> rows;

    public SheetData(Document doc){
        super(doc, "sheetData");
        rows = new ArrayList<>();
    }

    /**
     * Adds a new row to the SheetData
     * @param row new row
     */
    public void addRow(ExcelRow row){
        element.appendChild(row.getElement());
    }

    public int getNumberOfRows(){
        return element.getElementsByTagName(ROW_TAG).getLength();
    }
}
