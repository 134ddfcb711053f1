package midevia.excel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the zip of an .xlsx file.
 */
public class PduiZipWriter {
    private ZipOutputStream zip;

    public PduiZipWriter(String xlsxPath) throws IOException {
        zip = new ZipOutputStream(new FileOutputStream(xlsxPath));
    }

    /**
     * Stores the bytes of a file in the zip
     * @param zipPath path in the zip
     * @param filePath file to be stored
     */
    public void addFile(String zipPath, String filePath) {
        try {
            zip.putNextEntry(new ZipEntry(zipPath));
            zip.write(Files.readAllBytes(Paths.get(filePath)));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() throws IOException {
        zip.close();
    }
}
