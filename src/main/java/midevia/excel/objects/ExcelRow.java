/*
 * Wraps a sheet row element. The constructor stores the one-based row number in its r attribute,
 * and addCell appends each cell's element to the row while keeping the cells in a list in the same
 * order. The main method is a standalone demonstration that splits a sample text into lines on
 * newlines, <br> markers and semicolons and prints the result; it does not use the row class.
 */
package midevia.excel.objects;

import java.util.ArrayList;
import java.util.Arrays;

import org.w3c.dom.Document;

public class ExcelRow extends ExcelObject{
    private final String ROW_POS = "r";
    private ArrayList<ExcelCell> cells = new ArrayList<>();

    /**
     * rowPos is zero-based and is incremented so the r attribute is one-based, e.g. new
     * ExcelRow(doc, 0) writes r="1". tagName is assigned separately from the element name given to
     * the super constructor.
     */
    public ExcelRow(Document document, int rowPos) {
        super(document, "row");
        tagName = "row";
        rowPos++;
        setRowPos(rowPos);
    }

    /**
     * Returns the stored one-based number, unlike ExcelCell.getRowPos, which is zero-based; a row
     * built with 0 reads back as 1.
     */
    public int getRowPos(){
        String rowPos = element.getAttribute(ROW_POS);
        return Integer.parseInt(rowPos);
    }

    public void setRowPos(int rowPos){
        element.setAttribute(ROW_POS, Integer.toString(rowPos));
    }

    public ArrayList<ExcelCell> getCells() {
        return cells;
    }

    /**
     * Replaces only the list; cell elements already appended by addCell stay in the row's DOM.
     */
    public void setCells(ArrayList<ExcelCell> cells) {
        this.cells = cells;
    }

    /**
     * Call order decides the cell order in the written row. Both the DOM and the list grow, and
     * duplicates are not checked.
     */
    public void addCell(ExcelCell cell){
        element.appendChild(cell.getElement());
        cells.add(cell);
    }

    public static void main(String[] args) {
        // Sample input whose records mix newline, <br> and semicolon separators, with
        // tab-separated fields inside lines.
        String htmlString = "\"Telefon\"<br>\"ILN\"<br>\"Sprache\"<br>\"Kundenblatt\";\"20102\";Anf\tName 1\t\tName 2\t\tName 3\t\tStraße\t\t\tLd\tPLZ\tOrt\t\tMwSt\t\tErlösgrp\n" +
                "L1\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1234\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "READ\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1230\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "Produktbereich\t\tKunde seit\t\tVertreter 1\t\tVertreter 2\t\tPreisliste\tZahlungsbedingungen\t\t\t\tVersandart\t\t\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\thängend\t\tliegend\n" +
                "Produktbereich 1\t\t22.08.2018\t\t\t\t\t\tMax Muster\t4%10T-Ottos/Must./TAM/TMR/Fussel/KeyL\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tSped Beispiel\n" +
                "Anf\tName 1\t\tName 2\t\tName 3\t\tStraße\t\t\tLd\tPLZ\tOrt\t\tMwSt\t\tErlösgrp\n" +
                "L1\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1234\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "READ\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1230\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "Produktbereich\t\tKunde seit\t\tVertreter 1\t\tVertreter 2\t\tPreisliste\tZahlungsbedingungen\t\t\t\tVersandart\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\thängend\t\tliegend\n" +
                "Produktbereich 1\t\t22.08.2018\t\t\t\t\t\tMax Muster\t4%10T-Ottos/Must./TAM/TMR/Fussel/KeyL\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tSped Beispiel\n" +
                "Anf\tName 1\t\tName 2\t\tName 3\t\tStraße\t\t\tLd\tPLZ\tOrt\t\tMwSt\t\tErlösgrp\n" +
                "L1\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1234\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "READ\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1230\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "<br>\"Ust.-ID\"<br>\"e-Mail\"<br>\"Kreditversicherung\"<br>\"Infos\";Anf\tName 1\t\tName 2\t\tName 3\t\tStraße\t\t\tLd\tPLZ\tOrt\t\tMwSt\t\tErlösgrp\n" +
                "L1\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1234\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "READ\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1230\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "Produktbereich\t\tKunde seit\t\tVertreter 1\t\tVertreter 2\t\tPreisliste\tZahlungsbedingungen\t\t\t\tVersandart\t\t\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\thängend\t\tliegend\n" +
                "Produktbereich 1\t\t22.08.2018\t\t\t\t\t\tMax Muster\t4%10T-Ottos/Must./TAM/TMR/Fussel/KeyL\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tSped Beispiel\n" +
                "Anf\tName 1\t\tName 2\t\tName 3\t\tStraße\t\t\tLd\tPLZ\tOrt\t\tMwSt\t\tErlösgrp\n" +
                "L1\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1234\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "READ\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1230\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "Produktbereich\t\tKunde seit\t\tVertreter 1\t\tVertreter 2\t\tPreisliste\tZahlungsbedingungen\t\t\t\tVersandart\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\thängend\t\tliegend\n" +
                "Produktbereich 1\t\t22.08.2018\t\t\t\t\t\tMax Muster\t4%10T-Ottos/Must./TAM/TMR/Fussel/KeyL\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tSped Beispiel\n" +
                "Anf\tName 1\t\tName 2\t\tName 3\t\tStraße\t\t\tLd\tPLZ\tOrt\t\tMwSt\t\tErlösgrp\n" +
                "L1\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1234\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "READ\tMuster Handel AG\t\t\t\t\t\tBeispielstrasse 1\t\t\tCH\t1230\tMusterstadt\t\t0.00\t\tsonst. Ausland\n" +
                "Produktbereich\t\tKunde seit\t\tVertreter 1\t\tVertreter 2\t\tPreisliste\tZahlungsbedingungen\t\t\t\tVersandart\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\thängend\t\tliegend\n" +
                "Produktbereich 1\t\t22.08.2018\t\t\t\t\t\tMax Muster\t4%10T-Ottos/Must./TAM/TMR/Fussel/KeyL\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tSped Beispiel\n" +
                "<br>\"Kreditlimit\";\"Muster Handel AG\";\"\";\"\";\"Beispielstrasse 1\";\"CH 1230 Musterstadt\";\"\";\"\";\"kontakt@muster-handel.example\";\"\";\"deutsch\";\"entsprechender Rechnungsvermerk bei Ware aus EU oder DRL beachten\n" +
                "\n" +
                "Anlieferzeiten Mo-Fr. 7 -11:30h und 13-16h\n" +
                "\n" +
                "Rechnung und Frachtbrief an Spedition Beispiel zum erstellen\n" +
                "von ABD. E-Mail: beschaffung@spedition.example\";\"\";\"         0,00\"<br>\"Steuernr.\"<br>\"Fax\"<br>\"Internet\"<br>\"Priorität\"<br>\"Verband\"<br>\"Kreditvers.-Nr.\"<br>\"Auskunft vom\";\"\";\"\";\"\";\"sehr hoch\";\"\";\"\";\"\"<br>\"gültig bis\";\"\"";
        // Start from the newline-separated lines, wrapped in an ArrayList so that pieces can be
        // spliced in.
        ArrayList<String> lines = new ArrayList<>(Arrays.asList(htmlString.split("\n")));
        for(int i = 0; i < lines.size(); i++){
            String line = lines.get(i);
            // A line containing <br> is replaced in place by its pieces. They are inserted after
            // index i, then the original at i is removed, so the first piece lands at i and the
            // loop continues with the second. For "a<br>b<br>c" the list gains a, b and c where
            // the line was. The pieces hold no further <br>, so re-examining them splits nothing.
            String[] breakLines = line.split("<br>");
            // split drops trailing empty pieces, so a line ending in <br> with no other marker
            // yields one piece and is kept unchanged. A leading <br> yields an empty first piece.
            if(breakLines.length > 1){
                lines.addAll(i + 1, Arrays.asList(breakLines));
                lines.remove(i);
            }
        }

        for(int i = 0; i < lines.size(); i++){
            String line = lines.get(i);
            // The same splicing on semicolons, applied to the already split lines, so quoted
            // fields such as "Telefon";"20102" become separate lines. Semicolons inside quotes are
            // split as well.
            String[] breakLines = line.split(";");
            if(breakLines.length > 1){
                lines.addAll(i + 1, Arrays.asList(breakLines));
                lines.remove(i);
            }
        }


        System.out.println(String.join("\n", lines));
    }
}
