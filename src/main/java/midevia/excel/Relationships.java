package midevia.excel;

import org.w3c.dom.Element;

import midevia.excel.objects.ExcelFile;

/**
 * The relationships part (.rels) of a part of the .xlsx package.
 */
public class Relationships extends ExcelFile {
    private static final String TYPE_BASE = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";

    public Relationships() {
        super("Relationships");
        element.setAttribute("xmlns", "http://schemas.openxmlformats.org/package/2006/relationships");
    }

    /**
     * Appends a relationship with the next id, rId1, rId2 and on
     * @param typ type of the target
     * @param target path of the target, relative to the part's folder
     */
    public void addReference(Typ typ, String target) {
        Element relationship = document.createElement("Relationship");
        relationship.setAttribute("Id", "rId" + (element.getChildNodes().getLength() + 1));
        relationship.setAttribute("Type", typ.getUri());
        relationship.setAttribute("Target", target);
        element.appendChild(relationship);
    }

    public enum Typ {
        DRAWING("drawing"), IMAGE("image"), WORKSHEET("worksheet"), OFFICE_DOCUMENT("officeDocument");

        private final String uri;

        Typ(String name) {
            uri = TYPE_BASE + name;
        }

        public String getUri() {
            return uri;
        }
    }
}
