package midevia.excel.objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base of every XML node of an .xlsx part.
 */
public abstract class ExcelObject {
    protected Document document;
    protected Element element;
    protected String tagName;

    public ExcelObject(Document document, String tagName) {
        this.document = document;
        this.tagName = tagName;
        element = document.createElement(tagName);
    }

    public Element getElement() {
        return element;
    }

    public Document getDocument() {
        return document;
    }

    /**
     * @return a new element named name holding value as its text
     */
    protected Element createNodeValueElement(Document doc, String name, String value) {
        Element node = doc.createElement(name);
        node.setTextContent(value);
        return node;
    }
}
