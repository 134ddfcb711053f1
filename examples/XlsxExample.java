import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import midevia.excel.PduiXLSXGen;

/**
 * Writes a report text file (rows by line, cells by tab) as an .xlsx file.
 * Usage: java -cp "target/classes:target/lib/*" examples/XlsxExample.java report.txt report.xlsx
 */
public class XlsxExample {
    public static void main(String[] args) throws Exception {
        String report = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        new PduiXLSXGen(args[1]).generate(report);
    }
}
