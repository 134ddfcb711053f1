package midevia.excel.objects;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

import midevia.excel.Relationships;

/**
 * One XML part of the .xlsx package, with its own Document and, where set, its relationships.
 */
public class ExcelFile extends ExcelObject {
    private String xlsxFilePath;
    private Relationships rel;

    public ExcelFile(String rootTag) {
        super(newDocument(), rootTag);
        document.appendChild(element);
    }

    private static Document newDocument() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getXlsxFilePath() {
        return xlsxFilePath;
    }

    /**
     * @param xlsxFilePath the part's path in the zip, e.g. xl/workbook.xml
     */
    public void setXlsxFilePath(String xlsxFilePath) {
        this.xlsxFilePath = xlsxFilePath;
    }

    public Relationships getRel() {
        return rel;
    }

    /**
     * Creates the relationships of a part, kept at folder/_rels/name.rels
     * @param partPath path of the part in the zip
     */
    public void setRel(String partPath) {
        int slash = partPath.lastIndexOf('/');
        rel = new Relationships();
        rel.setXlsxFilePath(partPath.substring(0, slash + 1) + "_rels/" + partPath.substring(slash + 1) + ".rels");
    }

    /**
     * Writes the document as UTF-8 XML to a temporary file
     * @return path of the temporary file
     */
    public String exportAsTmpFile() {
        try {
            File file = File.createTempFile("xlsx", ".xml");
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(document), new StreamResult(file));
            return file.getPath();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
    }
}
