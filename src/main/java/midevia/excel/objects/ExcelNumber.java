/*
 * Stores a double as cell text: setValue replaces the element's children with one v element, and
 * getValue parses the element's whole text back.
 */
package midevia.excel.objects;

import org.w3c.dom.Document;

/**
 * A number cell: t="n", the value in v.
 */
public class ExcelNumber extends ExcelCell {

    public ExcelNumber(Document document, int rowPos, int cellPos, double value) {
        // Double.toString turns 42 into "42.0".
        super(document, Typ.Number, rowPos, cellPos, Double.toString(value));
    }

    @Override
    public Double getValue() {
        return Double.parseDouble(element.getTextContent());
    }

    @Override
    public void setValue(String value) {
        element.setTextContent("");
        element.appendChild(createNodeValueElement(document, "v", value));
    }
}
