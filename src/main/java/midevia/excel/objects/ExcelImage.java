/*
 * Represents a picture anchored to one worksheet cell. Construction strips the <img> tags from the
 * cell text and copies the image file into the xlsx media folder, under a name derived from the
 * cell position. getImage later builds the drawing anchor that places the picture. The cell
 * element itself carries no value, and its type attribute gets the empty string that IMAGE maps
 * to. The stored filename changes from the source path to the archive name during construction, so
 * getPath and getValue report the archive name afterwards.
 */
package midevia.excel.objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import midevia.excel.PduiXLSXGen;
import midevia.excel.PduiZipWriter;

public class ExcelImage extends ExcelCell {
    /**
     * Prefix of the entry path inside the xlsx zip; it is assigned only after the super
     * constructor returns.
     */
    private String xlsxMediaFolder = "xl/media/";
    private String filename;

    public ExcelImage(PduiXLSXGen xlsxGen, int rowPos, int cellPos, String value) {
        // The value is empty because setValue ignores it here; the super constructor also computes
        // excelPosition, which addImage needs.
        super(xlsxGen.getWorkSheet().document, Typ.IMAGE, rowPos, cellPos, "");
        // Holds the source path only until addImage overwrites it.
        filename = value.replace("<img>","").replace("</img>","");
        addImage(xlsxGen, filename);
    }

    /**
     * Copies the file at path into the archive as xl/media/<cell>.<ext>. For a cell at row 2,
     * column 1 with a path ending in photos/cat.png, excelPosition is B3 and the entry becomes
     * xl/media/B3.png. Two images at the same cell position would get the same entry name.
     */
    public void addImage(PduiXLSXGen xlsxGen, String path) {
        PduiZipWriter writer = xlsxGen.getZipWriter();
        String[] dirs = path.split("/");
        String name = dirs[dirs.length - 1];
        filename = excelPosition + "." + getFileExtension(name);
        String xlsxZipPath = xlsxMediaFolder + filename;
        writer.addFile(xlsxZipPath, path);
    }

    /**
     * Creates the xml tag to insert the image into a WorkSheet
     * @param doc Document
     * @param id relationship id (rId) of this image, also its shape id
     * @return twoCellAnchor element
     */
    public Element getImage(Document doc, int id) throws Exception {
        Element twoCellElement = doc.createElement("xdr:twoCellAnchor");
        twoCellElement.setAttribute("editAs", "twoCell");
        Element fromElement = doc.createElement("xdr:from");
        Element toElement = doc.createElement("xdr:to");
        Element picElement = doc.createElement("xdr:pic");

        // The anchor starts in this cell, using the zero-based column and row, with small fixed
        // offsets from the cell's corner.
        Element col = createNodeValueElement(doc,"xdr:col", "" + getColPos());
        Element colOff = createNodeValueElement(doc, "xdr:colOff", "6145");
        Element row = createNodeValueElement(doc, "xdr:row", "" + getRowPos());
        Element rowOff = createNodeValueElement(doc, "xdr:rowOff", "5135");

        fromElement.appendChild(col);
        fromElement.appendChild(colOff);
        fromElement.appendChild(row);
        fromElement.appendChild(rowOff);

        // The end corner lies one column and one row further on, so the picture spans exactly the
        // cell, e.g. from column 1, row 2 to column 2, row 3.
        col = createNodeValueElement(doc,"xdr:col", "" + (getColPos() + 1));
        colOff = createNodeValueElement(doc, "xdr:colOff", "6145");
        rowOff = createNodeValueElement(doc, "xdr:rowOff", "5135");
        row = createNodeValueElement(doc, "xdr:row", "" + (getRowPos() + 1));

        toElement.appendChild(col);
        toElement.appendChild(colOff);
        toElement.appendChild(row);
        toElement.appendChild(rowOff);


        Element nvPicPr = doc.createElement("xdr:nvPicPr");
        Element cNvPr = doc.createElement("xdr:cNvPr");
        // The id serves both as the shape id here and as the rId suffix in r:embed below, so each
        // image in a drawing needs a distinct id.
        cNvPr.setAttribute("id", "" + id);
        cNvPr.setAttribute("name", "Picture " + getPos());

        Element aExtLst = doc.createElement("a:extLst");
        Element aExt = doc.createElement("a:ext");
        aExt.setAttribute("uri", "{FF2B5EF4-FFF2-40B4-BE49-F238E27FC236}");
        Element a16 = doc.createElement("a16:creationId");
        a16.setAttribute("xmlns:a16", "http://schemas.microsoft.com/office/drawing/2014/main");
        a16.setAttribute("id", "{F993E618-623F-4FA5-850F-57BEA3634841}");
        aExt.appendChild(a16);
        aExtLst.appendChild(aExt);
        cNvPr.appendChild(aExtLst);

        Element cNvPicPr = doc.createElement("xdr:cNvPicPr");
        Element aPicLocks = doc.createElement("a:picLocks");
        aPicLocks.setAttribute("noChangeAspect", "1");
        cNvPicPr.appendChild(aPicLocks);

        nvPicPr.appendChild(cNvPr);
        nvPicPr.appendChild(cNvPicPr);


        Element blipFill = doc.createElement("xdr:blipFill");
        Element aBlip = doc.createElement("a:blip");
        aBlip.setAttribute("xmlns:r", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        aBlip.setAttribute("r:embed", "rId" + id);
        Element aExtLst2 = doc.createElement("a:extLst");
        Element aExt2 = doc.createElement("a:ext");
        aExt2.setAttribute("uri", "{28A0092B-C50C-407E-A947-70E740481C1C}");
        Element a14 = doc.createElement("a14:useLocalDpi");
        a14.setAttribute("xmlns:a14", "http://schemas.microsoft.com/office/drawing/2010/main");
        a14.setAttribute("val", "0");

        aExt2.appendChild(a14);
        aExtLst2.appendChild(aExt2);
        aBlip.appendChild(aExtLst2);
        Element aStretch = doc.createElement("a:stretch");
        aStretch.appendChild(doc.createElement("a:fillRect"));
        blipFill.appendChild(aBlip);
        blipFill.appendChild(aStretch);

        Element spPr = doc.createElement("xdr:spPr");
        Element xfrm = doc.createElement("a:xfrm");
        Element aOff = doc.createElement("a:off");
        aOff.setAttribute("x", "0");
        aOff.setAttribute("y", "0");
        Element ext = doc.createElement("a:ext");
        // Fixed picture extent, independent of the source image's own dimensions.
        ext.setAttribute("cx", "613522");
        ext.setAttribute("cy", "407720");
        xfrm.appendChild(aOff);
        xfrm.appendChild(ext);

        Element prstGeom = doc.createElement("a:prstGeom");
        prstGeom.setAttribute("prst", "rect");
        prstGeom.appendChild(doc.createElement("a:avLst"));

        spPr.appendChild(xfrm);
        spPr.appendChild(prstGeom);

        picElement.appendChild(nvPicPr);
        picElement.appendChild(blipFill);
        picElement.appendChild(spPr);

        Element clientData = doc.createElement("xdr:clientData");
        clientData.setAttribute("fLocksWithSheet", "0");

        twoCellElement.appendChild(fromElement);
        twoCellElement.appendChild(toElement);
        twoCellElement.appendChild(picElement);
        twoCellElement.appendChild(clientData);

        return twoCellElement;
    }

    /**
     * Returns the text after the last dot, or an empty string when there is no dot or only a
     * leading one. cat.png gives png, while .hidden and README give an empty string, which leaves
     * a media name like B3. with no extension.
     */
    private String getFileExtension(String filename) {
        int dotIndex = filename.lastIndexOf('.');
        if (dotIndex > 0) {
            return filename.substring(dotIndex + 1);
        } else {
            return "";
        }
    }

    /**
     * Returns the archive file name set by addImage, not the original source path.
     */
    public String getPath() {
        return getValue();
    }

    @Override
    public String getValue() {
        return filename;
    }

    /**
     * Ignores the value; it is invoked from the super constructor, before this class's field
     * initializers have run.
     */
    @Override
    public void setValue(String value) {

    }
}
