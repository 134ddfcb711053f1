/*
 * Writes reports through PduiXLSXGen into a temporary folder and reads them back with Apache POI.
 * The tests check cell types and places, image anchoring and the text for a missing image. Two
 * more tests run WorkSheet.exportTestSheet and ExcelRow.main directly and check their output.
 */
package midevia.excel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFShape;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import midevia.excel.objects.ExcelRow;
import midevia.excel.objects.WorkSheet;

public class PduiXLSXGenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * newFile fails when the name already exists, so this helper can run only once per test.
     */
    private XSSFSheet generate(String report) throws Exception {
        File xlsx = folder.newFile("report.xlsx");
        new PduiXLSXGen(xlsx.getPath()).generate(report);
        return new XSSFWorkbook(xlsx).getSheetAt(0);
    }

    @Test
    public void cellsHoldStringsAndNumbersAtTheirPlaces() throws Exception {
        // "1234,56" and "1.234,56" must both read as 1234.56, so commas work as decimal marks and
        // dots as thousands separators. The tagged part of "Text<c>versteckt</c>" is left out of
        // the cell text.
        XSSFSheet sheet = generate("Name\tBetrag\nMuster AG\t1,5\nText<c>versteckt</c>\t42\nSumme\t1234,56\t1.234,56");
        assertEquals("Name", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals("Betrag", sheet.getRow(0).getCell(1).getStringCellValue());
        assertEquals("Muster AG", sheet.getRow(1).getCell(0).getStringCellValue());
        assertEquals(1.5, sheet.getRow(1).getCell(1).getNumericCellValue(), 0);
        assertEquals("Text", sheet.getRow(2).getCell(0).getStringCellValue());
        assertEquals(42, sheet.getRow(2).getCell(1).getNumericCellValue(), 0);
        assertEquals(1234.56, sheet.getRow(3).getCell(1).getNumericCellValue(), 0);
        assertEquals(1234.56, sheet.getRow(3).getCell(2).getNumericCellValue(), 0);
    }

    @Test
    public void imageIsAnchoredAtItsCellAndMissingImageIsNamed() throws Exception {
        File png = folder.newFile("bild.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        String missing = new File(folder.getRoot(), "fehlt.png").getPath();
        // The first row holds an existing 4x4 PNG in column 1; the second row holds the path of a
        // file that is never created.
        XSSFSheet sheet = generate("Bild\t<img>" + png.getPath() + "</img>\n<img>" + missing + "</img>");

        List<XSSFShape> shapes = ((XSSFDrawing) sheet.getDrawingPatriarch()).getShapes();
        // Only the existing image becomes a shape and a picture; the missing one turns into a text
        // cell naming its path.
        assertEquals(1, shapes.size());
        XSSFClientAnchor anchor = (XSSFClientAnchor) shapes.get(0).getAnchor();
        assertEquals(0, anchor.getRow1());
        assertEquals(1, anchor.getCol1());
        assertEquals(1, sheet.getWorkbook().getAllPictures().size());
        assertEquals("Kein Bild: " + missing, sheet.getRow(1).getCell(0).getStringCellValue());
    }

    @Test
    public void testSheetHasEachCellInItsRow() throws Exception {
        // The exported sheet is parsed and then deleted. A cell reference such as B3 must carry
        // its row's number, 3, once its letters are removed.
        File xml = new File(WorkSheet.exportTestSheet());
        NodeList rows = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(xml).getElementsByTagName("row");
        xml.delete();
        for (int i = 0; i < rows.getLength(); i++) {
            Element row = (Element) rows.item(i);
            NodeList cells = row.getElementsByTagName("c");
            for (int c = 0; c < cells.getLength(); c++) {
                String pos = ((Element) cells.item(c)).getAttribute("r");
                assertEquals(row.getAttribute("r"), pos.replaceAll("[A-Z]", ""));
            }
        }
    }

    @Test
    public void rowMainKeepsTheSplitPiecesInTheirOrder() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is swapped for a buffer to capture what main prints, and finally
        // restores it even if main throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            ExcelRow.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Only the text before the first tab is split into lines. The pieces must keep this order,
        // quotes included, with "Anf" last.
        String[] lines = printed.toString("UTF-8").split("\t")[0].split("\n");
        assertArrayEquals(new String[] {"\"Telefon\"", "\"ILN\"", "\"Sprache\"", "\"Kundenblatt\"", "\"20102\"", "Anf"}, lines);
    }
}
