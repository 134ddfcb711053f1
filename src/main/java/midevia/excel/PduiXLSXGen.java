/*
 * Turns a report of tab-separated cells and newline-separated rows into a minimal .xlsx package
 * with one worksheet. generate builds each XML part as a DOM document and hands it to addPart,
 * which writes the part and then its relationships into the zip. Parts go in this order:
 * worksheet, drawing, workbook, package relationships, content types. Image cells are collected
 * while the rows are built, so the drawing can anchor them and link them to their media files.
 */
package midevia.excel;

import java.io.File;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import midevia.excel.objects.ExcelCell;
import midevia.excel.objects.ExcelFile;
import midevia.excel.objects.ExcelImage;
import midevia.excel.objects.ExcelRow;
import midevia.excel.objects.SheetData;
import midevia.excel.objects.WorkSheet;

/**
 * Writes a report text as an .xlsx file with one worksheet.
 */
public class PduiXLSXGen {
    private static final String MAIN_NS = "http://schemas.openxmlformats.org/spreadsheetml/2006/main";
    private String xlsxPath;
    /**
     * Both fields are replaced on every generate call and are null before the first one. The
     * generator is passed to ExcelCell.createCell, so cell creation can reach them while rows are
     * built.
     */
    private WorkSheet workSheet;
    private PduiZipWriter zipWriter;

    /**
     * @param xlsxPath path of the .xlsx file to be written
     */
    public PduiXLSXGen(String xlsxPath) {
        this.xlsxPath = xlsxPath;
    }

    public WorkSheet getWorkSheet() {
        return workSheet;
    }

    public PduiZipWriter getZipWriter() {
        return zipWriter;
    }

    /**
     * Writes the workbook
     * @param report rows separated by "\n", cells by "\t"
     */
    public void generate(String report) throws Exception {
        // FileOutputStream creates or truncates the target file here, before any row is read.
        zipWriter = new PduiZipWriter(xlsxPath);
        workSheet = new WorkSheet();
        Document doc = workSheet.getDocument();
        SheetData sheetData = new SheetData(doc);
        ArrayList<ExcelImage> images = new ArrayList<>();
        // split drops trailing empty strings, so trailing blank lines and empty last cells vanish.
        // An empty report still gives one row holding one empty cell, and "a\tb\nc" gives row 0
        // with two cells and row 1 with one.
        String[] lines = report.split("\n");
        for (int row = 0; row < lines.length; row++) {
            ExcelRow excelRow = new ExcelRow(doc, row);
            String[] cells = lines[row].split("\t");
            for (int col = 0; col < cells.length; col++) {
                // Rows and columns are 0-based. createCell picks the kind of cell from its text;
                // the instanceof check below picks out images.
                ExcelCell cell = ExcelCell.createCell(this, doc, row, col, cells[col]);
                if (cell instanceof ExcelImage) {
                    images.add((ExcelImage) cell);
                }
                excelRow.addCell(cell);
            }
            sheetData.addRow(excelRow);
        }
        // The drawing tag has to be added before addPart, because addPart serializes the document
        // as it stands at that moment.
        workSheet.addSheetData(sheetData);
        workSheet.addDrawingTag();
        addPart(workSheet);

        ExcelFile drawing = new ExcelFile("xdr:wsDr");
        drawing.getElement().setAttribute("xmlns:xdr", "http://schemas.openxmlformats.org/drawingml/2006/spreadsheetDrawing");
        drawing.getElement().setAttribute("xmlns:a", "http://schemas.openxmlformats.org/drawingml/2006/main");
        drawing.setXlsxFilePath("xl/drawings/drawing1.xml");
        drawing.setRel(drawing.getXlsxFilePath());
        for (int i = 0; i < images.size(); i++) {
            // i+1 equals the Id that the following addReference assigns to the same image: rId1
            // for the first, rId2 for the second. This holds because the drawing's relationships
            // start empty and grow in the same order.
            drawing.getElement().appendChild(images.get(i).getImage(drawing.getDocument(), i + 1));
            drawing.getRel().addReference(Relationships.Typ.IMAGE, "../media/" + images.get(i).getValue());
        }
        addPart(drawing);

        ExcelFile workbook = new ExcelFile("workbook");
        workbook.getElement().setAttribute("xmlns", MAIN_NS);
        workbook.getElement().setAttribute("xmlns:r", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        Element sheets = workbook.getDocument().createElement("sheets");
        Element sheet = workbook.getDocument().createElement("sheet");
        sheet.setAttribute("name", "Sheet1");
        sheet.setAttribute("sheetId", "1");
        // rId1 matches the first and only reference that the workbook's relationships receive
        // below.
        sheet.setAttribute("r:id", "rId1");
        sheets.appendChild(sheet);
        workbook.getElement().appendChild(sheets);
        workbook.setXlsxFilePath("xl/workbook.xml");
        workbook.setRel(workbook.getXlsxFilePath());
        workbook.getRel().addReference(Relationships.Typ.WORKSHEET, "worksheets/sheet1.xml");
        addPart(workbook);

        Relationships packageRel = new Relationships();
        packageRel.setXlsxFilePath("_rels/.rels");
        packageRel.addReference(Relationships.Typ.OFFICE_DOCUMENT, "xl/workbook.xml");
        addPart(packageRel);

        ExcelFile contentTypes = new ExcelFile("Types");
        contentTypes.getElement().setAttribute("xmlns", "http://schemas.openxmlformats.org/package/2006/content-types");
        // Default entries type parts by extension. Override entries name single parts whose types
        // differ from application/xml.
        addContentType(contentTypes, "Default", "Extension", "rels", "application/vnd.openxmlformats-package.relationships+xml");
        addContentType(contentTypes, "Default", "Extension", "xml", "application/xml");
        addContentType(contentTypes, "Default", "Extension", "png", "image/png");
        addContentType(contentTypes, "Default", "Extension", "jpeg", "image/jpeg");
        addContentType(contentTypes, "Default", "Extension", "jpg", "image/jpeg");
        addContentType(contentTypes, "Override", "PartName", "/xl/workbook.xml", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml");
        addContentType(contentTypes, "Override", "PartName", "/xl/worksheets/sheet1.xml", "application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml");
        addContentType(contentTypes, "Override", "PartName", "/xl/drawings/drawing1.xml", "application/vnd.openxmlformats-officedocument.drawing+xml");
        contentTypes.setXlsxFilePath("[Content_Types].xml");
        addPart(contentTypes);
        // Closing writes the zip's central directory; until then the file is not a readable zip.
        zipWriter.close();
    }

    /**
     * Adds a part and its relationships, where it has some, to the zip, and deletes the part's temporary file
     */
    private void addPart(ExcelFile part) {
        // The part is serialized here, so later changes to its document would not reach the zip.
        String tmpFile = part.exportAsTmpFile();
        zipWriter.addFile(part.getXlsxFilePath(), tmpFile);
        new File(tmpFile).delete();
        if (part.getRel() != null) {
            // The relationships part follows its owner directly. A Relationships object built in
            // this class never gets its own setRel call, so the recursion goes one level deep.
            addPart(part.getRel());
        }
    }

    private void addContentType(ExcelFile contentTypes, String tag, String keyName, String key, String contentType) {
        Element element = contentTypes.getDocument().createElement(tag);
        element.setAttribute(keyName, key);
        element.setAttribute("ContentType", contentType);
        contentTypes.getElement().appendChild(element);
    }
}
