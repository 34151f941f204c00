/*
 * Renders a list of customers as an A4 PDF table. buildNote creates the document and saves it,
 * while dataDetail draws a centred title, a gray round-topped header band with four column labels,
 * and then one bordered row per customer. Column widths are fixed shares of the printable width
 * (10, 50, 26 and 14 percent), which together fill the 575.3 points between the margins. Row
 * height grows with the wrapped depth of the e-mail and phone cells, which wrapOffset computes
 * with the same break rule drawTextCenter uses to draw them. When a page fills, dataDetail calls
 * itself on the rest of the list, adding a fresh page with its own header.
 */
package mx.jalnenia.notaremision.report;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

import mx.jalnenia.notaremision.bean.NoteWrapper;
import mx.jalnenia.notaremision.pdfbox.layout.shape.Rect;
import mx.jalnenia.notaremision.pdfbox.layout.shape.RoundTopRect;
import mx.jalnenia.notaremision.pdfbox.layout.text.Alignment;
import mx.jalnenia.notaremision.pdfbox.layout.text.FontDescriptor;
import mx.jalnenia.notaremision.pdfbox.layout.text.Position;
import mx.jalnenia.notaremision.pdfbox.layout.text.StyledText;
import mx.jalnenia.notaremision.pdfbox.layout.text.TextLine;
import mx.jalnenia.notaremision.persistence.model.Customer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;

/**
 * Supports only the list form of build; the note form with a logo logs a message and returns
 * false.
 */
public class CustomersA4 implements ReportNote {


    private final static String TAG = "CustomersA4";

    private final static String REPORT_TITLE = "Listado de clientes";


    private final static String ID = "Id";
    private final static String NAME = "Nombre o Razón Social";
    private final static String EMAIL = "Correo electrónico";
    private final static String TELEPHONE = "Teléfono";


    /**
     * Creates the document, fills it and writes it to out, returning true only if no step threw an
     * IOException. The try-with-resources closes the document on both paths, and a failure is
     * printed and reported as false rather than thrown.
     */
    private boolean buildNote(File out, List<Customer> list) {
        try (
                PDDocument doc = new PDDocument()
        ) {

            dataDetail(doc, list);

            // Save the final pdf document to a file
            doc.save(out);

            return true;

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * Draws one page: the title, the header and as many rows as fit, then recurses on the
     * unprinted tail. Each call adds one page. An empty list still produces a page holding just
     * the title and the header.
     */
    public void dataDetail(PDDocument doc, List<Customer> detail) throws IOException {
        PDPage page = new PDPage(PDRectangle.A4);

        doc.addPage(page);

        try (
                PDPageContentStream contentStream = new PDPageContentStream(doc, page)
        ) {
            // Coordinates are PDF points measured up from the bottom. A4 is about 841.9 tall and
            // 595.3 wide, so a 20-point margin puts the title at about 821.9 and leaves 575.3 for
            // the table.
            float currenty = PDRectangle.A4.getHeight() - 20;
            float width = PDRectangle.A4.getWidth() - 40;
            Position reportTitle = new Position(20, currenty);
            //Titulo
            drawTextCenter(REPORT_TITLE, contentStream, 14, BLACK, reportTitle, PDRectangle.A4.getWidth() - 40);

            // The band sits 25 points under the title. Fill and outline use the same round-top
            // shape, so the border traces the gray area.
            Position boxHeaderDetail = new Position(20, currenty -= 25);
            RoundTopRect rect = new RoundTopRect(5);
            rect.fill(doc, contentStream, boxHeaderDetail,
                    width, 15,
                    GRAY, null);
            rect.draw(doc, contentStream, boxHeaderDetail,
                    width, 15,
                    BLACK, null, null);

            // Header cells sit 3 points below the band so their labels, drawn at each cell's
            // lower-left y, land inside it. Each cell's x is the previous cell's right edge; for
            // example, the name cell starts at 20 + 57.5 = 77.5.
            PDRectangle rectHeaderID = new PDRectangle(20, currenty -= 3, width * 0.1F, 15);
            PDRectangle rectHeaderName = new PDRectangle(rectHeaderID.getLowerLeftX() + rectHeaderID.getWidth(), currenty, width * 0.5F, 15);
            PDRectangle rectHeaderEmail = new PDRectangle(rectHeaderName.getLowerLeftX() + rectHeaderName.getWidth(), currenty, width * 0.26F, 15);
            PDRectangle rectHeaderPhone = new PDRectangle(rectHeaderEmail.getLowerLeftX() + rectHeaderEmail.getWidth(), currenty, width * 0.14F, 15);

            Position headerIDDetail = new Position(rectHeaderID.getLowerLeftX(), rectHeaderID.getLowerLeftY());
            Position headerNameDetail = new Position(rectHeaderName.getLowerLeftX(), rectHeaderName.getLowerLeftY());
            Position headerEmailDetail = new Position(rectHeaderEmail.getLowerLeftX(), rectHeaderEmail.getLowerLeftY());
            Position headerPhoneDetail = new Position(rectHeaderPhone.getLowerLeftX(), rectHeaderPhone.getLowerLeftY());
            drawTextCenter(ID, contentStream, 10, WHITE, headerIDDetail, rectHeaderID.getWidth());


            drawTextCenter(NAME, contentStream, 10, WHITE, headerNameDetail, rectHeaderName.getWidth());
            // The outline is placed 3 points above the label position, which brings it back up to
            // the band's height.
            new Rect().draw(doc, contentStream, new Position(headerNameDetail.getX(), headerNameDetail.getY() + 3), rectHeaderName.getWidth(), 15, BLACK, null, null);

            new Rect().draw(doc, contentStream, new Position(headerEmailDetail.getX(), headerEmailDetail.getY() + 3), rectHeaderEmail.getWidth(), 15, BLACK, null, null);
            drawTextCenter(EMAIL, contentStream, 10, WHITE, headerEmailDetail, rectHeaderEmail.getWidth());


            drawTextCenter(TELEPHONE, contentStream, 10, WHITE, headerPhoneDetail, rectHeaderPhone.getWidth());



           // First row top starts near 781.9. Each row lowers it by 3 + (rowHeight - 3), which
           // matches the cell height: 13, plus the drop of a wrapped e-mail or phone.
           float maxSizeLine = headerIDDetail.getY() -13 + 1;
            // i counts the rows placed on this page, so it is also the index where the next page
            // resumes.
            int i = 0;
            for (Customer item : detail) {
                // The base 13 covers one text line. Only e-mail and phone can wrap, so the row
                // grows by the larger of their extra depths. Names are not measured and always
                // draw on one line.
                float rowHeight = 13 + Math.max(wrapOffset(item.getEmail(), 9, rectHeaderEmail.getWidth()),
                        wrapOffset(item.getMovil(), 9, rectHeaderPhone.getWidth()));

                Position detailIDDetail = new Position(headerIDDetail.getX(), maxSizeLine);
                new Rect().draw(doc, contentStream, detailIDDetail, rectHeaderID.getWidth(), rowHeight, BLACK, null, null);
                // Text baselines sit 3 points below the row top, while the cell borders keep the
                // top position.
                maxSizeLine = maxSizeLine - 3;
                Position detailIDText = new Position(headerIDDetail.getX(), maxSizeLine);
                drawTextCenter(item.getId() + "", contentStream, 9, BLACK, detailIDText, rectHeaderID.getWidth());


                // Adding 3 back recovers the row top, so every cell border in the row starts at
                // the same height.
                Position detailNameDetail = new Position(headerNameDetail.getX(), maxSizeLine + 3);
                new Rect().draw(doc, contentStream, detailNameDetail, rectHeaderName.getWidth(), rowHeight, BLACK, null, null);
                // Names are left-aligned 5 points into their cell instead of being centred.
                Position detailName = new Position(headerNameDetail.getX() + 5, maxSizeLine);
                drawText(item.getName(), contentStream, 9, BLACK, detailName);


                Position detailEmailDetail = new Position(headerEmailDetail.getX(), maxSizeLine + 3);
                new Rect().draw(doc, contentStream, detailEmailDetail, rectHeaderEmail.getWidth(), rowHeight, BLACK, null, null);
                Position detailEmail = new Position(headerEmailDetail.getX(), maxSizeLine);
                drawTextCenter(item.getEmail(), contentStream, 9, BLACK, detailEmail, rectHeaderEmail.getWidth());


                Position detailPhoneDetail = new Position(headerPhoneDetail.getX(), maxSizeLine + 3);
                new Rect().draw(doc, contentStream, detailPhoneDetail, rectHeaderPhone.getWidth(), rowHeight, BLACK, null, null);
                Position detailPhone = new Position(headerPhoneDetail.getX(), maxSizeLine);
                drawTextCenter(item.getMovil(), contentStream, 9, BLACK, detailPhone, rectHeaderPhone.getWidth());


                // The page check runs after advancing. From about 781.9, the 58th one-line row
                // brings it to about 27.9, below 30, so a page holds at most 58 rows.
                maxSizeLine -= rowHeight - 3;
                Log.d(TAG, ":::: " + maxSizeLine);
                i += 1;
                // The row that crossed the limit is already drawn and counted in i, so it is not
                // repeated on the next page.
                if (maxSizeLine < 30) {
                    break;
                }
            }
            // continue the remaining customers on a new page
            if (i < detail.size()) {
                // subList is a view of the same list, so detail must not be modified while the
                // recursive call runs.
                List<Customer> subdetail = detail.subList(i, detail.size());
                dataDetail(doc, subdetail);
            }
        }
    }

    /**
     * Draws txt centred in a column paragraphWidth wide, starting at position's x. Widths are font
     * units over 1000 times size, so glyphs totalling 5000 units at size 10 measure 50 points and,
     * in a 100-point column, start at x + 25. Wider text breaks at the indexes from
     * possibleWrapPoints; each line is centred on its own width and drawn one font bounding-box
     * height below the line before. Null draws nothing.
     */
    public void drawTextCenter(String txt, PDPageContentStream contentStream, float size, PDColor color, Position position, float paragraphWidth) throws IOException {
        if (txt == null) return;

        PDFont font = PDType1Font.HELVETICA;
        float currentLen = (font.getStringWidth(txt) / 1000) * size;
        Log.d(TAG, "x:" + position.getX());
        if (currentLen > paragraphWidth) {

            Position pos = position;
            int lastSpace = 0;
            int[] wrapPoints = possibleWrapPoints(txt);
            // offset is an int, so each compound add truncates the fractional line height to whole
            // points.
            int offset = 0;
            int lastWrapPoint = 0;
            for (int wrapPoint : wrapPoints) {
                // check if line needs to wrap
                float lineLength = (font.getStringWidth(txt.substring(lastSpace, wrapPoint))
                        / 1000) * size;
                // A line breaks only when adding the next segment overflows and at least one whole
                // segment is pending. A single segment wider than the column is therefore drawn
                // whole on its own line.
                if (lastSpace < lastWrapPoint && lineLength > paragraphWidth) {
                    // Each line is centred on its own width, offset below the first line.
                    float drawnLength = (font.getStringWidth(txt.substring(lastSpace, lastWrapPoint)) / 1000) * size;
                    pos = new Position(position.getX() + (paragraphWidth / 2) -
                            drawnLength / 2, position.getY() - offset);
                    drawText(txt.substring(lastSpace, lastWrapPoint),
                            contentStream, size, color, pos);

                    offset += font.getFontDescriptor().getFontBoundingBox().getHeight() / 1000
                            * size;
                    lastSpace = lastWrapPoint;
                }
                lastWrapPoint = wrapPoint;
            }

            // Whatever follows the last break is drawn as the final line; if no break was taken,
            // this is the whole string.
            String fin = txt.substring(lastSpace);
            float finLenght = font.getStringWidth(fin) / 1000 * size;

            drawText(fin, contentStream, size, color, new Position(position.getX() + (paragraphWidth / 2) - finLenght / 2, position.getY() - offset));
        } else {
            drawText(txt, contentStream, size, color, new Position(position.getX() +
                    (paragraphWidth / 2) - currentLen / 2, position.getY()));
        }
    }

    /**
     * How far below its first line drawTextCenter puts the last line of txt: the same wrap, 0 when
     * txt fits.
     */
    public int wrapOffset(String txt, float size, float paragraphWidth) throws IOException {
        PDFont font = PDType1Font.HELVETICA;
        // The int type truncates each added height just as drawTextCenter's offset does, which
        // keeps the row height in step with the drawn lines.
        int offset = 0;
        // Null or fitting text needs no extra depth. The loop below repeats drawTextCenter's break
        // rule without drawing anything.
        if (txt == null || (font.getStringWidth(txt) / 1000) * size <= paragraphWidth) return offset;
        int lastSpace = 0;
        int lastWrapPoint = 0;
        for (int wrapPoint : possibleWrapPoints(txt)) {
            float lineLength = (font.getStringWidth(txt.substring(lastSpace, wrapPoint)) / 1000) * size;
            if (lastSpace < lastWrapPoint && lineLength > paragraphWidth) {
                offset += font.getFontDescriptor().getFontBoundingBox().getHeight() / 1000 * size;
                lastSpace = lastWrapPoint;
            }
            lastWrapPoint = wrapPoint;
        }
        return offset;
    }

    public void drawText(String txt, PDPageContentStream contentStream, float size, PDColor color, Position position) throws IOException {
        if (txt == null) return;

        FontDescriptor fontDescriptor = new FontDescriptor(PDType1Font.HELVETICA, size);
        // Runs of tabs, newlines and carriage returns become one space, so stored multi-line
        // values stay on a single drawn line.
        String cv = txt.replaceAll("[\\t\\n\\r]+", " ");
        // draw
        StyledText text = new StyledText(
                cv,
                fontDescriptor,
                color
        );
        TextLine textLine = new TextLine();

        textLine.add(text);
        textLine.drawText(contentStream, position, Alignment.Center, null);
    }

    public int[] possibleWrapPoints(String text) {
        String[] split = text.split("(?<=\\W)");
        int[] wrapPoints = new int[split.length];
        wrapPoints[0] = split[0].length();
        for (int i = 1; i < split.length; i++) {
            wrapPoints[i] = wrapPoints[i - 1] + split[i].length();
        }
        return wrapPoints;
    }


    @Override
    public <T> boolean build(File out, List<T> list) {
        // The cast is unchecked: the list must hold Customer objects. Otherwise dataDetail fails
        // with a ClassCastException, which buildNote does not catch.
        return buildNote(out, (List<Customer>) list);
    }

    @Override
    public boolean build(byte[] logo, File out, NoteWrapper notePrint) {
        Log.d(TAG, "Not implemented");
        return false;
    }


}
