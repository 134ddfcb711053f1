package midevia.excel.objects;

import java.io.File;
import java.text.SimpleDateFormat;

import org.w3c.dom.Document;

import midevia.excel.PduiXLSXGen;

public abstract class ExcelCell extends ExcelObject {
    private final String TYPE_ATTRIBUTE = "t";
    private final String POS_ATTRIBUTE = "r";
    protected String excelPosition;
    public int rowPos;
    public int colPos;

    public ExcelCell(Document document, Typ type, int rowPos, int columnPosition, String value){
        super(document, "c");
        setType(type);
        this.rowPos = rowPos;
        rowPos++;
        excelPosition = toExcelColumnName(columnPosition) + rowPos;
        setPos(excelPosition);
        setValue(value);
        colPos = columnPosition;
    }

    /**
     * @param number zero based
     * @return the excel column name of a number
     */
    private String toExcelColumnName(int number) {
        number += 1;
        StringBuilder sb = new StringBuilder();
        while (number-- > 0) {
            int remainder = number % 26;
            char digit = (char) ('A' + remainder);
            sb.append(digit);
            number = number / 26;
        }
        return sb.reverse().toString();
    }


    public String getType(){
        return element.getAttribute(TYPE_ATTRIBUTE);
    }

    /**
     * Set the type of the excel cell
     * @param type element of the enum Typ
     */
    public void setType(Typ type){
        if(type != null) {
            element.setAttribute(TYPE_ATTRIBUTE, type.getTypStr());
        }
    }

    public String getPos(){
        return element.getAttribute(POS_ATTRIBUTE);
    }

    public void setPos(String pos){
        if(pos != null) {
            element.setAttribute(POS_ATTRIBUTE, pos);
        }
    }

    public abstract Object getValue();

    public abstract void setValue(String value);

    public int getRowPos() {
        return rowPos;
    }

    public int getColPos() {
        return colPos;
    }

    private static boolean isDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat ("dd.mm.yyyy");
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(date.trim());
        }
        catch (Exception pe) {
            return false;
        }
        return true;
    }

    /**
     * Converts the string into a double. If there is more than one ',' all ',' are removed, else the ',' is converted into '.' for the double parser.
     * If the result is no date, longer than 6 characters and holds more than one '.', the first '.' is removed.
     * @param cell String to be converted if possible
     * @return double from String
     * @throws NumberFormatException
     */
    private static double extractNumbers(String cell) throws NumberFormatException {
        boolean hasMultipleCommas = cell.split(",").length > 2;
        String result;
        if (hasMultipleCommas) {
            result = cell.replaceAll(",", "");
        } else {
            result = cell.replaceAll(",", ".");
        }

        if(!isDate(result)) {
            if (result.length() > 6 && result.indexOf('.') != result.lastIndexOf('.')) {
                result = result.replaceFirst("\\.", "");
            }
        }
        return Double.parseDouble(result);
    }

    /**
     * Detects the type of the value and creates the excel cell
     * @param xlsxGen generator holding the worksheet and the zip writer
     * @param document document
     * @param rowPos row position from starting 0 (in excel it equals row position + 1 eg. 1)
     * @param cellPos cell position from starting 0 (in excel it equals the column letter, 0 = 'A')
     * @param value the to be displayed value
     * @return the created cell
     */
    public static ExcelCell createCell(PduiXLSXGen xlsxGen, Document document, int rowPos, int cellPos, String value){
        try {
            double number = extractNumbers(value);
            return new ExcelNumber(document, rowPos, cellPos, number);
        } catch (NumberFormatException e) {
            if (value.contains("<img>")){
                String path = value.replace("<img>","").replace("</img>","");
                File file = new File(path);
                if(file.exists()) {
                    return new ExcelImage(xlsxGen, rowPos, cellPos, value);
                } else {
                    return new ExcelString(document, rowPos, cellPos, "Kein Bild: " + path);
                }
            } else if(value.contains("<c>")){
                value = value.replaceAll("<c>.*</c>","");
            }
            return new ExcelString(document, rowPos, cellPos, value);
        }
    }

    protected enum Typ{
        String, Number, BOOLEAN, DATE, IMAGE;

        public String getTypStr(){
            switch (this){
                case BOOLEAN:
                    return "b";
                case String:
                    return "inlineStr";
                case Number:
                    return "n";
                default:
                    return "";
            }
        }

    }
}
