/*
 * Exports notes to a single-sheet .xls workbook: a header row of four labels, then one row per
 * note with its id, item count, formatted date and formatted amount, written to out. catalog
 * returns true only when the workbook was written without an exception.
 */
package mx.jalnenia.notaremision.report;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Note;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class NotesXls {
    private static final String TAG = "NotesXls";
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Amounts become text with grouping and two decimals, using the default locale's symbols. For
     * example, 1234.5 gives "1,234.50", and 0.5 gives ".50" because the pattern has no required
     * integer digit.
     */
    private static DecimalFormat df = new DecimalFormat("#,###.00");


    public boolean catalog(List<Note> notes, File out) {
        FileOutputStream outputStream = null;
        boolean success = false;
        Workbook workBook = new HSSFWorkbook();
        Sheet sheet = workBook.createSheet("Notas");

        Row topRow = sheet.createRow(0);


            topRow.createCell(0).setCellValue("No. de venta");
            topRow.createCell(1).setCellValue("Articulos");
            topRow.createCell(2).setCellValue("Fecha");
            topRow.createCell(3).setCellValue("Importe");





        // Widths are in units of 1/256 of a character, so 250 * 30 = 7500 is about 29 characters
        // per column.
        sheet.setColumnWidth(0, 250 * 30);
        sheet.setColumnWidth(1, 250 * 30);
        sheet.setColumnWidth(2, 250 * 30);
        sheet.setColumnWidth(3, 250 * 30);


        int rowIndex = 1;
        for (Note note : notes) {

            // Data starts at row 1, under the header; an empty list yields a workbook with only
            // the header.
            Row dataRow = sheet.createRow(rowIndex++);
            dataRow.createCell(0).setCellValue(note.getId());
            dataRow.createCell(1).setCellValue(note.getNumItems());
            // Date and amount are stored as strings, so spreadsheet sorting and sums treat them as
            // text.
            dataRow.createCell(2).setCellValue(simpleDateFormat.format(note.getFecha()));
            dataRow.createCell(3).setCellValue(df.format(note.getImporte()));
        }
            try {
                outputStream = new FileOutputStream(out);
                workBook.write(outputStream);
                Log.w("FileUtils", "Writing file" + out);
                success = true;

            } catch (IOException e) {
                Log.w("FileUtils", "Error writing " + out, e);
            } catch (Exception e) {
                Log.w("FileUtils", "Failed to save file", e);
            } finally {
                // Close failures are ignored so that they cannot change the returned result.
                try {
                    if (null != outputStream)
                        outputStream.close();
                } catch (Exception ex) {
                }
            }



        return success;
    }


}
