/*
 * Holds text as an inline string. setValue clears the element and adds is holding t, and getValue
 * reads the element's whole text content, which is that t text.
 */
package midevia.excel.objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A text cell: t="inlineStr", the value in is/t.
 */
public class ExcelString extends ExcelCell {

    public ExcelString(Document document, int rowPos, int cellPos, String value) {
        super(document, Typ.String, rowPos, cellPos, value);
    }

    @Override
    public String getValue() {
        return element.getTextContent();
    }

    @Override
    public void setValue(String value) {
        // Clearing first leaves exactly one value.
        element.setTextContent("");
        Element is = document.createElement("is");
        is.appendChild(createNodeValueElement(document, "t", value));
        element.appendChild(is);
    }
}
