/*
 * Builds the single worksheet part, xl/worksheets/sheet1.xml, as a DOM. addSheetData creates the
 * fixed child elements and empties the root. It then appends dimension, sheet views, format
 * properties, the given sheet data and page margins in that order, and records a drawing
 * relationship. Settings that feed those elements, such as the default row height, only take
 * effect if set before addSheetData. addDrawingTag must come after it, because the drawing element
 * does not exist until then.
 */
package midevia.excel.objects;

import org.w3c.dom.Element;

import midevia.excel.Relationships;

public class WorkSheet extends ExcelFile {
    private Element pageMarginsElement;
    private Element sheetFormatPrElement;
    private Element drawingElement;
    private Element dimensionElement;
    private Element sheetViewsElement;
    private Element sheetViewElement;
    /**
     * Written as the sheetFormatPr defaultRowHeight attribute, e.g. 15 becomes "15.0".
     */
    private double defaultRowHeight = 15;

    public WorkSheet(){
        super("worksheet");
        setXlsxFilePath("xl/worksheets/sheet1.xml");
        setRel(getXlsxFilePath());
    }

    public String getDefaultRowHeight() {
        return Double.toString(defaultRowHeight);
    }

    public void setDefaultRowHeight(double rowHeight) {
        defaultRowHeight = rowHeight;
    }

    /**
     * Recreates every child element on each call, so margins set earlier with setPageMargin are
     * reset to the defaults here.
     */
    private void setElements(){
        element.setAttribute("xmlns", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
        element.setAttribute("xmlns:mc", "http://schemas.openxmlformats.org/markup-compatibility/2006");
        element.setAttribute("xmlns:r", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        element.setAttribute("xmlns:x14ac", "http://schemas.microsoft.com/office/spreadsheetml/2009/9/ac");
        element.setAttribute("xmlns:xr", "http://schemas.microsoft.com/office/spreadsheetml/2014/revision");
        element.setAttribute("xmlns:xr2", "http://schemas.microsoft.com/office/spreadsheetml/2015/revision2");
        element.setAttribute("xmlns:xr3", "http://schemas.microsoft.com/office/spreadsheetml/2016/revision3");
        element.setAttribute("mc:Ignorable", "x14ac xr xr2 xr3");
        element.setAttribute("xr:uid", "{F01F404A-CEC5-42CD-806F-CE27FBEDE601}");

        pageMarginsElement = document.createElement("pageMargins");
        setPageMargin(0.75,0.3,0.3,0.7,0.7,0.75);

        sheetFormatPrElement = document.createElement("sheetFormatPr");
        sheetFormatPrElement.setAttribute("defaultRowHeight", getDefaultRowHeight());

        drawingElement = document.createElement("drawing");
        drawingElement.setAttribute("r:id", "rId1");
        dimensionElement = document.createElement("dimension");
        sheetViewsElement = document.createElement("sheetViews");
        sheetViewElement = document.createElement("sheetView");
        sheetViewElement.setAttribute("workbookViewId", "0");
        sheetViewElement.setAttribute("tabSelected", "true");
        sheetViewsElement.appendChild(sheetViewElement);
    }

    /**
     * Add the drawing tag to the WorkSheet
     */
    public void addDrawingTag(){
        // Appended after pageMargins. Calling this twice moves the same element rather than adding
        // another.
        element.appendChild(drawingElement);
    }

    /**
     * Works only after addSheetData has created pageMarginsElement, which is null before that.
     * Values are written with Double.toString, so 0.3 becomes "0.3".
     */
    public void setPageMargin(double bottom, double footer, double header, double left, double right, double top){
        pageMarginsElement.setAttribute("bottom", Double.toString(bottom));
        pageMarginsElement.setAttribute("footer", Double.toString(footer));
        pageMarginsElement.setAttribute("header", Double.toString(header));
        pageMarginsElement.setAttribute("left", Double.toString(left));
        pageMarginsElement.setAttribute("right", Double.toString(right));
        pageMarginsElement.setAttribute("top", Double.toString(top));
    }

    /**
     * Add the sheetData to the worksheet, has to be called after the sheetData has been created
     * @param sheetData new SheetData
     */
    public void addSheetData(SheetData sheetData){
        setElements();
        // Clearing the root lets addSheetData be called again without duplicating children; the
        // children must then follow the order below.
        while(element.getFirstChild() != null){
            element.removeChild(element.getFirstChild());
        }

        // Covers column A only, from row 1 to the row count: three rows give A1:A3, and none gives
        // A1:A0.
        dimensionElement.setAttribute("ref", "A1:A" + sheetData.getNumberOfRows());
        //First elements in worksheet
        element.appendChild(dimensionElement);
        element.appendChild(sheetViewsElement);
        element.appendChild(sheetFormatPrElement);
        //main tag mostly holding only rows and cells
        element.appendChild(sheetData.getElement());
        //last elements in worksheet
        element.appendChild(pageMarginsElement);

        // Adds the drawing relationship again on each call.
        getRel().addReference(Relationships.Typ.DRAWING, "../drawings/drawing1.xml");
    }

    @Override
    public Element getElement(){
        return super.getElement();
    }

    public static String exportTestSheet() {
        WorkSheet sheet = new WorkSheet();

        SheetData sheetData = new SheetData(sheet.getDocument());
        // Test data: rows 1 to 15999 with eight string cells each. ExcelRow turns row 1 into
        // r="2", so sheet row 1 stays empty and the cells run from A2 to H15999.
        for (int row = 1; row < 16000; row++) {
            ExcelRow excelRow = new ExcelRow(sheet.getDocument(), row);
            for (int cell = 0; cell < 8; cell++) {
                ExcelString st = new ExcelString(sheet.getDocument(), row, cell, "ew");
                excelRow.addCell(st);
            }
            sheetData.addRow(excelRow);
        }
        sheet.addSheetData(sheetData);
        return sheet.exportAsTmpFile();
    }

    public static void main(String[] args) {
        System.out.println(exportTestSheet());
    }


}
