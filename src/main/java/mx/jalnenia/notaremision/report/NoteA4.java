/*
 * Renders one remission note onto a single A4 PDF page and saves it to a file. buildNote creates
 * the document, embeds the three supplied fonts when all are present, and opens one content
 * stream. The section painters then draw in turn: logo, note number and date box, company header,
 * customer box, and the article table with amount in words, totals, optional payment rows and
 * comment. Each painter derives its coordinates from the A4 size with 20-point margins. The text
 * helpers share the font fields and fall back to standard Helvetica faces when those are null; any
 * exception goes to Crashlytics and makes the result false.
 */
package mx.jalnenia.notaremision.report;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import mx.jalnenia.notaremision.bean.NoteWrapper;
import mx.jalnenia.notaremision.pdfbox.layout.shape.Line;
import mx.jalnenia.notaremision.pdfbox.layout.shape.Rect;
import mx.jalnenia.notaremision.pdfbox.layout.shape.RoundBottomRect;
import mx.jalnenia.notaremision.pdfbox.layout.shape.RoundLeftRect;
import mx.jalnenia.notaremision.pdfbox.layout.shape.RoundRect;
import mx.jalnenia.notaremision.pdfbox.layout.shape.RoundRightRect;
import mx.jalnenia.notaremision.pdfbox.layout.shape.RoundTopRect;
import mx.jalnenia.notaremision.pdfbox.layout.text.Alignment;
import mx.jalnenia.notaremision.pdfbox.layout.text.FontDescriptor;
import mx.jalnenia.notaremision.pdfbox.layout.text.NewLine;
import mx.jalnenia.notaremision.pdfbox.layout.text.Position;
import mx.jalnenia.notaremision.pdfbox.layout.text.StyledText;
import mx.jalnenia.notaremision.pdfbox.layout.text.TextFlow;
import mx.jalnenia.notaremision.pdfbox.layout.text.TextLine;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * The loaded PDFont fields are overwritten on every buildNote call, so builds on one instance
 * share them and must not overlap.
 */
public class NoteA4 implements ReportNote {

    private static final String TO_PAY = "A liquidar";
    private static final String TO_ACCOUNT = "A cuenta";
    private static final String GRAN_TOTAL = "Gran total";
    private static final String DESCUENTO = "Descuento";
    private static final String SUBTOTAL = "Subtotal";
    private static final String VALOR_TOTAL = "Valor total";
    private static final String TAG = "NoteA4";
    private static final String CANTIDAD = "Cantidad";
    private static final String DESCRIPCION = "Descripción";
    private static final String PRECIO_UNITARIO = "Precio unitario";
    private static final String TOTAL = "Total";
    /**
     * Customer and company labels end in a space because each value is drawn at the label's x plus
     * calcWidth of the label text.
     */
    private static final String NOMBRE = "Nombre: ";
    private static final String EMAIL = "E-mail: ";
    private static final String DIRECCION = "Dirección: ";
    private static final String TELEFONO = "Teléfono: ";
    private static final String CELULAR = "Celular: ";
    private static final String OBSERVACIONES = "Observaciones: ";
    private static final String CANTIDAD_LETRA = "Cantidad con letra: ";

    /**
     * Raw font file bytes supplied by the caller; they are read again into a fresh PDType0Font for
     * every document built.
     */
    private byte[] mRegular;
    private byte[] mBold;
    private byte[] mOblique;
    /**
     * Fonts embedded in the document of the latest buildNote call; every draw and width helper
     * reads these, and a null field selects the matching standard Helvetica face instead.
     */
    private PDFont fontRegular;
    private PDFont fontBold;
    private PDFont fontOblique;

    /**
     * The pattern has no mandatory integer digits: 1234.5 gives 1,234.50 and 0.5 gives .50.
     * Separators follow the device's default locale, which the pattern constructor uses.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
    private static final String LABEL_RFC = "R.F.C.: ";
    private static final String LABEL_CURP = "C.U.R.P.: ";

    /**
     * Leaves all font bytes null, so the note is drawn only with the standard Helvetica,
     * Helvetica-Bold and Helvetica-Oblique fonts.
     */
    public NoteA4() {
    }

    /**
     * The arrays are kept by reference. Embedding happens only if all three are non-null; with any
     * one missing, all text uses the standard Helvetica faces.
     */
    public NoteA4(byte[] regular, byte[] bold, byte[] oblique) {
        mRegular = regular;
        mBold = bold;
        mOblique = oblique;
    }

    /**
     * Returns true only after the PDF has been written to file. All section painters draw into the
     * same content stream, so every drawing step must finish inside the inner try before that
     * stream closes.
     */
    private boolean buildNote(byte[] logo, File file, NoteWrapper noteWrapper) {
        try (PDDocument document = new PDDocument()) {

            //Create fonts
            if (mRegular != null && mBold != null && mOblique != null) {
                // PDType0Font.load embeds each font into this document; the results replace fonts
                // left from any earlier build.
                fontRegular = PDType0Font.load(document, new ByteArrayInputStream(mRegular));
                fontBold = PDType0Font.load(document, new ByteArrayInputStream(mBold));
                fontOblique = PDType0Font.load(document, new ByteArrayInputStream(mOblique));
            }

            // A4 measures about 595 by 842 points with the origin at the bottom-left, so the
            // painters subtract from the page height to work downward from the top.
            PDRectangle pageSize = PDRectangle.A4;
            //Create page, add it to document
            PDPage mPage = new PDPage(pageSize);
            document.addPage(mPage);
            //Start a new content stream
            try (PDPageContentStream mContent = new PDPageContentStream(document, mPage)) {

                //Coordenadas rectangulo nota
                float rx = 464;
                float ry = 13;
                float width = 87;
                float height = 70;

                //Coordenadas rectangulo datos empresa
                float erx = 140;
                float ery = 13;
                float ewidth = 330;
                float eheight = 100;

                //Coordenadas rectangulo cliente
                float cliX = 0;
                float cliY = 118;
                float cliWidth = 550;
                float cliHeight = 70;

                // The painters read only parts of these rectangles: generalNote the width (87),
                // dataCompany the left x and width (140, 330), dataCustomer the height (70); their
                // other coordinates are recomputed from the page size.
                PDRectangle general = new PDRectangle(rx, ry, width, height);
                PDRectangle company = new PDRectangle(erx, ery, ewidth, eheight);
                PDRectangle customer = new PDRectangle(cliX, cliY, cliWidth, cliHeight);
                PDRectangle nextPage = new PDRectangle(0, 200, 550, 10);

                // Without a logo the top-left area stays blank; the other sections keep their
                // fixed positions.
                if (logo != null) {
                    //Draw logo
                    addLogo(document, mContent, logo);
                }

                //Draw general data note
                generalNote(document, mContent, general, noteWrapper);

                //Draw data company
                dataCompany(document, mContent, company, noteWrapper);

                //Draw customer data
                dataCustomer(document, mContent, customer, noteWrapper);

                // The table begins at a fixed height 205 points below the page top, just under the
                // customer box, whatever the other sections drew.
                dataDetail(document, mContent, nextPage, noteWrapper);

            }

            //Save the results; the document is closed by try-with-resources
            document.save(file);
            // Saving happens after the inner try has closed the content stream, which PDFBox needs
            // before the page content is written out.
            return true;
        } catch (Exception e) {
            // Any failure, such as a null field that a painter dereferences, a failed image decode
            // or a failed file write, lands here and yields false.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Wraps the bytes in a stream for JPEGFactory, so the logo and the extra photo must be
     * JPEG-encoded.
     */
    private PDImageXObject createImage(PDDocument document, byte[] fileImg) throws IOException {
        InputStream in = new ByteArrayInputStream(fileImg);
        return JPEGFactory.createFromStream(document, in);
    }

    /**
     * Fits the image inside the boundary while keeping its aspect ratio, using the smaller scale
     * factor and truncating to whole points. A 400x200 image in a 100x100 boundary gives ratios
     * 0.25 and 0.5, so 100x50; a 50x50 image is scaled up to 100x100.
     */
    private PDRectangle getScaledDimension(PDRectangle imgSize, PDRectangle boundary) {
        double widthRatio = boundary.getWidth() / imgSize.getWidth();
        double heightRatio = boundary.getHeight() / imgSize.getHeight();
        double ratio = Math.min(widthRatio, heightRatio);
        return new PDRectangle(
                (int) (imgSize.getWidth() * ratio),
                (int) (imgSize.getHeight() * ratio));
    }

    /**
     * Places the logo in a 100-point square at the top-left margin, scaled by getScaledDimension.
     */
    private void addLogo(PDDocument pdfDocument, PDPageContentStream mContent, byte[] logo) throws IOException {
        //Draw the image
        PDImageXObject image = createImage(pdfDocument, logo);
        PDRectangle size = new PDRectangle(image.getWidth(), image.getHeight());
        PDRectangle boundary = new PDRectangle(0, 0, 100, 100);
        PDRectangle scaledDim = getScaledDimension(size, boundary);
        // drawImage takes the lower-left corner, so subtracting the scaled height keeps the
        // image's top edge 20 points below the page top; a 50-point-high logo starts at about y
        // 772.
        mContent.drawImage(image, 20, PDRectangle.A4.getHeight() - 20 - scaledDim.getHeight(), (int) scaledDim.getWidth(), (int) scaledDim.getHeight());
    }

    /**
     * Draws the article table: a gray header band, one 13-point row per article, the
     * amount-in-words box under the rows, four totals rows on the right, optional advance rows on
     * the left and the comment box below the totals. Each Position marks the top edge of what is
     * drawn there, so y values decrease as rows are added.
     */
    private void dataDetail(PDDocument pdfDocument, PDPageContentStream mContent, PDRectangle nextPage, NoteWrapper noteWrapper) throws IOException {

        //Header table
        //Rect gray
        float yPosition = PDRectangle.A4.getHeight() - 20 - 185;
        // About 555 points, leaving the 20-point margin on both sides. The four column fractions
        // below add up to 1.00, so the last column ends at the right margin.
        float tableWidth = PDRectangle.A4.getWidth() - 40;
        Position position = new Position(20, yPosition);
        RoundRect topRect = new RoundTopRect(5);
        topRect.fill(pdfDocument, mContent, position, tableWidth, 15, GRAY, null);
        topRect.draw(pdfDocument, mContent, position, tableWidth, 15, BLACK, null, null);
        //Text header
        float y = yPosition - 3;
        // Columns are chained left to right, each starting at the previous one's x plus width: x
        // of 20, about 75.5, 425.4 and 497.5, with widths near 55.5, 349.8, 72.2 and 77.7.
        PDRectangle qtyColumn = new PDRectangle(20, y, tableWidth * 0.10f, 15);
        PDRectangle descColumn = new PDRectangle(qtyColumn.getLowerLeftX() + qtyColumn.getWidth(), y, tableWidth * 0.63f, 15);
        PDRectangle unitPriceColumn = new PDRectangle(descColumn.getLowerLeftX() + descColumn.getWidth(), y, tableWidth * 0.13f, 15);
        PDRectangle totalColumn = new PDRectangle(unitPriceColumn.getLowerLeftX() + unitPriceColumn.getWidth(), y, tableWidth * 0.14f, 15);
        Position textPosition = new Position(qtyColumn.getLowerLeftX(), qtyColumn.getLowerLeftY());
        Position descPosition = new Position(descColumn.getLowerLeftX(), descColumn.getLowerLeftY());
        Position unitPosition = new Position(unitPriceColumn.getLowerLeftX(), unitPriceColumn.getLowerLeftY());
        Position totalPosition = new Position(totalColumn.getLowerLeftX(), totalColumn.getLowerLeftY());
        drawTextCenter(CANTIDAD, mContent, 10, WHITE, textPosition, qtyColumn.getWidth());
        drawTextCenter(DESCRIPCION, mContent, 10, WHITE, descPosition, descColumn.getWidth());
        Rect rect = new Rect();
        // Header text sits 3 points below the band, so the borders move back up by 3 to meet the
        // band's top. Only the description and unit-price cells get their own frames; the outer
        // sides come from the rounded band.
        Position borderPos = new Position(descPosition.getX(), descPosition.getY() + 3);
        rect.draw(pdfDocument, mContent, borderPos, descColumn.getWidth(), 15, BLACK, null, null);
        rect = new Rect();
        borderPos = new Position(unitPosition.getX(), unitPosition.getY() + 3);
        rect.draw(pdfDocument, mContent, borderPos, unitPriceColumn.getWidth(), 15, BLACK, null, null);
        drawTextCenter(PRECIO_UNITARIO, mContent, 10, WHITE, unitPosition, unitPriceColumn.getWidth());
        drawTextCenter(TOTAL, mContent, 10, WHITE, totalPosition, totalColumn.getWidth());


        //Draw articles
        float rowCount = textPosition.getY() - 13 + 1;
        // Rows are stacked down by 13 points per article with no limit or page break, so a long
        // list keeps running down the single page.
        for (NoteArticle noteArticle : noteWrapper.getNote().getArticles()) {

            //Quantity
            borderPos = new Position(textPosition.getX(), rowCount);
            rect = new Rect();
            rect.draw(pdfDocument, mContent, borderPos, qtyColumn.getWidth(), 13, BLACK, null, null);
            Position rowPos = new Position(textPosition.getX(), rowCount - 3);
            drawTextCenter(noteArticle.getQuantity() + "", mContent, 9, BLACK, rowPos, qtyColumn.getWidth());

            //Description
            borderPos = new Position(descPosition.getX(), rowCount);
            rect = new Rect();
            rect.draw(pdfDocument, mContent, borderPos, descColumn.getWidth(), 13, BLACK, null, null);
            rowPos = new Position(descPosition.getX() + 5, rowCount - 3);
            // The description is left-aligned 5 points inside its cell on one line, without
            // wrapping or clipping; the other three cells are centered.
            drawText(noteArticle.getArticle().getDescripcion(), mContent, 9, BLACK, rowPos);

            //Price unit
            borderPos = new Position(unitPosition.getX(), rowCount);
            rect = new Rect();
            rect.draw(pdfDocument, mContent, borderPos, unitPriceColumn.getWidth(), 13, BLACK, null, null);
            rowPos = new Position(unitPosition.getX(), rowCount - 3);
            drawTextCenter("$" + decimalFormat.format(noteArticle.getArticle().getPrecioUnitario()), mContent, 9, BLACK, rowPos, unitPriceColumn.getWidth());

            //Total
            borderPos = new Position(totalPosition.getX(), rowCount);
            rect = new Rect();
            rect.draw(pdfDocument, mContent, borderPos, totalColumn.getWidth(), 13, BLACK, null, null);
            rowPos = new Position(totalPosition.getX(), rowCount - 3);
            // The line total is computed here as unit price times quantity, not read from the
            // note: 2 at 150.5 prints $301.00.
            drawTextCenter("$" + decimalFormat.format(noteArticle.getArticle().getPrecioUnitario() * noteArticle.getQuantity()), mContent, 9, BLACK, rowPos, totalColumn.getWidth());

            // After the loop rowCount is the top of the row below the last article.
            rowCount -= 13;
        }


        //Rect total
        Position rectPos = new Position(20, borderPos.getY() - 13);
        RoundRect bottomRect = new RoundBottomRect(5);
        bottomRect.draw(pdfDocument, mContent, rectPos, qtyColumn.getWidth() + descColumn.getWidth(), 15, BLACK, null, null);

        Position totalPos = new Position(rectPos.getX() + 5, rectPos.getY() - 3);
        drawText(CANTIDAD_LETRA, mContent, 10, BLACK, totalPos);

        //Importe with letter
        Position importePos = new Position(rectPos.getX() + calcWidth(10, CANTIDAD_LETRA) + 5, totalPos.getY() - 1);
        // A null amount in words throws on toUpperCase, which buildNote turns into a false result.
        drawTextOblique(noteWrapper.getNote().getImportWord().toUpperCase(), mContent, 8, BLACK, importePos);

        //Totals rows
        drawSummary(pdfDocument, mContent, unitPosition.getX(), totalPosition.getX(), rowCount, unitPriceColumn.getWidth(), totalColumn.getWidth(), GRAN_TOTAL, "$" + decimalFormat.format(noteWrapper.getNote().getImporte()));
        rowCount -= 15;
        drawSummary(pdfDocument, mContent, unitPosition.getX(), totalPosition.getX(), rowCount, unitPriceColumn.getWidth(), totalColumn.getWidth(), DESCUENTO, "$" + decimalFormat.format(noteWrapper.getNote().getDiscount()));
        rowCount -= 15;
        drawSummary(pdfDocument, mContent, unitPosition.getX(), totalPosition.getX(), rowCount, unitPriceColumn.getWidth(), totalColumn.getWidth(), SUBTOTAL, "$" + decimalFormat.format(noteWrapper.getNote().getImporte() - noteWrapper.getNote().getDiscount()));
        rowCount -= 15;
        drawSummary(pdfDocument, mContent, unitPosition.getX(), totalPosition.getX(), rowCount, unitPriceColumn.getWidth(), totalColumn.getWidth(), VALOR_TOTAL, "$" + decimalFormat.format(noteWrapper.getNote().getImporte() - noteWrapper.getNote().getDiscount()));

        // rowCount now sits 60 points below the first totals row, which is the bottom of the last
        // one and the base for the comment box.
        rowCount -= 15;

        // Only a positive advance adds these two left-hand rows, under the quantity and
        // description columns. importePos.y - 11 equals rectPos.y - 15, so they start right under
        // the amount-in-words box and stay clear of the totals on the right.
        if (noteWrapper.getNote().getToAccount() > 0) {
            float toAccount = noteWrapper.getNote().getToAccount();
            // The amount still to pay is printed as stored in the note, not derived from importe,
            // discount or the advance.
            String toLiquidate = "$" + decimalFormat.format(noteWrapper.getNote().getToPay());
            drawSummary(pdfDocument, mContent, textPosition.getX(), descPosition.getX(), importePos.getY() - 11, qtyColumn.getWidth(), descColumn.getWidth() ,TO_ACCOUNT, "$" + decimalFormat.format(toAccount));
            drawSummary(pdfDocument, mContent, textPosition.getX(), descPosition.getX(), importePos.getY() - 11 - 15, qtyColumn.getWidth(), descColumn.getWidth() ,TO_PAY, toLiquidate);
        }

        //Draw comment note
        float commentX = 110;
        // The comment frame runs from x 110 to the table's right edge (width about 465), leaving
        // 90 points on the left for the photo box; its top is 2 points below the last totals row.
        float commentY = rowCount - 2;
        float commentWidth = qtyColumn.getWidth() + descColumn.getWidth() + unitPriceColumn.getWidth() + totalColumn.getWidth() - 90;
        float commentHeight = 90;

        // TextUtils.isEmpty covers both null and empty, and the photo is drawn only together with
        // a comment.
        if (!TextUtils.isEmpty(noteWrapper.getNote().getComment())) {
            drawComment(pdfDocument, mContent, noteWrapper.getNote().getComment(), commentX, commentY, commentWidth, commentHeight, noteWrapper.getNote().getExtraPhoto());
        }


    }

    /**
     * Draws the rounded comment frame, the optional photo in an 88x90 box to its left, the
     * Observaciones title, and the comment wrapped into lines in oblique type.
     */
    private void drawComment(PDDocument pdfDocument, PDPageContentStream mContent, String comment, float commentX, float commentY, float commentWidth, float commentHeight, byte[] extraPhoto) throws IOException {
        // Tabs and line breaks become single spaces so the text is re-wrapped by width alone.
        comment = comment.replaceAll("[\\t\\n\\r]+", " ");
        RoundRect round = new RoundRect(5);
        Position posField = new Position(commentX, commentY);
        round.draw(pdfDocument, mContent, posField, commentWidth, commentHeight, BLACK, null, null);
        if (extraPhoto != null) {
            RoundRect roundPhoto = new RoundRect(5);
            // The photo box spans x 20 to 108, leaving a 2-point gap before the comment frame at
            // 110.
            Position posPhotoField = new Position(commentX - 90, commentY);
            roundPhoto.draw(pdfDocument, mContent, posPhotoField, 88, 90, BLACK, null, null);
            PDImageXObject image = createImage(pdfDocument, extraPhoto);
            PDRectangle size = new PDRectangle(image.getWidth(), image.getHeight());
            PDRectangle boundary = new PDRectangle(0, 0, 86, 86);
            // The photo is fitted into 86x86, then drawn 1.5 points in from the left with its top
            // 2 points below the box top.
            PDRectangle scaledDim = getScaledDimension(size, boundary);
            //Add padding 2px
            mContent.drawImage(image, posPhotoField.getX() + 1.5f, posPhotoField.getY() - 2 - scaledDim.getHeight(), (int) scaledDim.getWidth(), (int) scaledDim.getHeight());
        }
        Position titlePos = new Position(commentX + 5, commentY - 1);
        drawText(OBSERVACIONES, mContent, 10, BLACK, titlePos);
        Position post = new Position(commentX + 3, commentY - 11);
        // Line widths for wrapping are measured with the bold font (or Helvetica-Bold), while the
        // lines themselves are drawn with drawTextOblique.
        PDFont mFont = fontBold != null ? fontBold : PDType1Font.HELVETICA_BOLD;

        int wrapWidth = (int) commentWidth;
        // Line height is the font bounding-box height scaled to 10 points; a box 1190 units tall
        // steps each line down 11.9 points.
        float fHeight = mFont.getFontDescriptor().getFontBoundingBox().getHeight() / 1000 * 10;
        float y = commentY - 11;
        float x = commentX + 3;
        String workingString;
        int lastPosition = 0;
        int lastIndex = 0;

        //No print more lines by box
        int lineCount = 0;
        // lineCount is checked before it is incremented, so a limit of 4 lets the loop draw six
        // lines and stop, or five plus the tail; a frame under 50 points allows two. Text past the
        // cap is not drawn.
        int maxLineBox = commentHeight < 50 ? 0 : 4;
        boolean stopPrint = false;
        //Prevent break wrong word
        int[] possibleWrap = possibleWrapPoints(comment);

        // Wrap points are end indices of pieces split after non-word characters, so lines break
        // only after spaces, punctuation or other such characters.
        for (int index : possibleWrap) {
            workingString = comment.substring(lastPosition, index);
            float size = 10 * mFont.getStringWidth(workingString) / 1000;
            // A line is flushed only when the next piece overflows and at least one whole piece is
            // pending; it ends at the previous wrap point, keeping pieces whole. A single piece
            // wider than the box is still drawn alone on its own line.
            if (lastPosition < lastIndex && size > wrapWidth) {
                drawTextOblique(comment.substring(lastPosition, lastIndex), mContent, 10, BLACK, post);
                y = y - fHeight;
                post = new Position(x, y);
                if (lineCount > maxLineBox) {
                    stopPrint = true;
                    lastPosition = lastIndex;
                    break;
                }
                lastPosition = lastIndex;
                lineCount++;
            }
            lastIndex = index;
        }
        // Draws whatever follows the last flush, which is the whole comment when it fits on one
        // line.
        if (!stopPrint) {
            post = new Position(x, y);
            drawTextOblique(comment.substring(lastPosition), mContent, 10, BLACK, post);
        }
    }

    /**
     * Draws one totals row, 15 points high with text 3 points below the top: a gray left-rounded
     * label cell with white centered text, then a right-rounded value cell with black centered
     * text.
     */
    private void drawSummary(PDDocument pdfDocument, PDPageContentStream mContent, float posXLabel, float posXValue, float posY, float spaceLabelWidth, float spaceValueWidth, String label, String value) throws IOException {
        RoundRect rect = new RoundLeftRect(5);
        Position topPos = new Position(posXLabel, posY);
        Position txtPos = new Position(posXLabel, posY - 3);
        rect.fill(pdfDocument, mContent, topPos, spaceLabelWidth, 15, GRAY, null);
        rect.draw(pdfDocument, mContent, topPos, spaceLabelWidth, 15, BLACK, null, null);
        drawTextCenter(label, mContent, 10, WHITE, txtPos, spaceLabelWidth);
        rect = new RoundRightRect(5);
        topPos = new Position(posXValue, posY);
        rect.draw(pdfDocument, mContent, topPos, spaceValueWidth, 15, BLACK, null, null);
        txtPos = new Position(posXValue, posY - 3);
        drawTextCenter(value, mContent, 10, BLACK, txtPos, spaceValueWidth);
    }

    /**
     * Draws the customer frame across the page with underlined name, e-mail, address, phone,
     * mobile and RFC fields. Only the height of customer is used; x and width come from the page
     * margins.
     */
    public void dataCustomer(PDDocument pdfDocument, PDPageContentStream mContent, PDRectangle customer, NoteWrapper noteWrapper) throws IOException {
        float cliX = 0;
        // Top of the frame is about 841.9 - 20 - 70 - 40 = 711.9, so its 70-point height ends near
        // 641.9, 5 points above the table header.
        float cliY = PDRectangle.A4.getHeight() - 20 - customer.getHeight() - 40;
        float cliWidth = PDRectangle.A4.getWidth() - 40;
        PDRectangle customerRect = new PDRectangle(20, cliY, cliWidth, customer.getHeight());
        Position cliPosf = new Position(cliX + 20, cliY);
        RoundRect roundRect = new RoundRect(5);
        roundRect.draw(pdfDocument, mContent, cliPosf, customerRect.getWidth(), customerRect.getHeight(), BLACK, null, null);
        Position cliPos = new Position(customerRect.getLowerLeftX() + 5, cliY - 5);
        drawText(NOMBRE, mContent, 10, BLACK, cliPos);
        // Each value is drawn right after its measured label; here it sits 1 point higher than the
        // label (y - 4 versus y - 5).
        Position datPos = new Position(cliPos.getX() + calcWidth(10, NOMBRE), cliY - 4);
        drawTextOblique(noteWrapper.getNote().getCustomer().getName(), mContent, 10, BLACK, datPos);
        Line line = new Line();
        Position linePos = new Position(datPos.getX(), cliPos.getY() - 10);
        // Underlines sit 10 to 11 points below their text; the name's width argument is half the
        // frame width, about 277.6 points.
        line.add(pdfDocument, mContent, linePos, cliWidth * 0.50f, 0);

        // The e-mail label starts 15 points past the end of the name underline, on the same row.
        cliPos = new Position(datPos.getX() + cliWidth * 0.50f + 15, cliPos.getY());
        drawText(EMAIL, mContent, 10, BLACK, cliPos);
        datPos = new Position(cliPos.getX() + calcWidth(10, EMAIL), cliPos.getY() + 1);
        drawTextOblique(noteWrapper.getNote().getCustomer().getEmail(), mContent, 10, BLACK, datPos);
        line = new Line();
        linePos = new Position(datPos.getX(), datPos.getY() - 11);
        line.add(pdfDocument, mContent, linePos, 175, 0);

        cliPos = new Position(20 + 5, cliY - 25);
        drawText(DIRECCION, mContent, 10, BLACK, cliPos);
        datPos = new Position(cliPos.getX() + calcWidth(10, DIRECCION), cliPos.getY() + 1);
        drawTextOblique(noteWrapper.getNote().getCustomer().getAddress().toString(), mContent, 10, BLACK, datPos);
        line = new Line();
        linePos = new Position(datPos.getX(), datPos.getY() - 11);
        // The address underline length is chosen so it ends at x = cliWidth + 13, about 568, near
        // the frame's right edge at 575.
        line.add(pdfDocument, mContent, linePos, cliWidth - linePos.getX() + 13, 0);

        cliPos = new Position(20 + 5, cliY - 45);
        drawText(TELEFONO, mContent, 10, BLACK, cliPos);
        datPos = new Position(cliPos.getX() + calcWidth(10, TELEFONO), cliPos.getY());
        drawTextOblique(noteWrapper.getNote().getCustomer().getPhone(), mContent, 10, BLACK, datPos);
        line = new Line();
        linePos = new Position(datPos.getX(), datPos.getY() - 11);
        line.add(pdfDocument, mContent, linePos, 130, 0);

        // Phone, mobile and RFC share the third row, starting at thirds of the frame width: x
        // about 25, 210 and 395.
        cliPos = new Position(20 + 5 + (cliWidth / 3), cliPos.getY());
        drawText(CELULAR, mContent, 10, BLACK, cliPos);
        datPos = new Position(cliPos.getX() + calcWidth(10, CELULAR), cliPos.getY());
        drawTextOblique(noteWrapper.getNote().getCustomer().getMovil(), mContent, 10, BLACK, datPos);
        line = new Line();
        linePos = new Position(datPos.getX(), datPos.getY() - 11);
        line.add(pdfDocument, mContent, linePos, 130, 0);

        cliPos = new Position(20 + 5 + (cliWidth / 3) * 2, cliPos.getY());
        drawText(LABEL_RFC, mContent, 10, BLACK, cliPos);
        datPos = new Position(cliPos.getX() + calcWidth(10, LABEL_RFC), cliPos.getY());
        // A null RFC prints nothing. Null name, e-mail, phone or mobile give the same result
        // because drawTextOblique returns early, but a null address throws on toString.
        drawTextOblique(noteWrapper.getNote().getCustomer().getRfc() == null ? "" : noteWrapper.getNote().getCustomer().getRfc(), mContent, 10, BLACK, datPos);
        line = new Line();
        linePos = new Position(datPos.getX(), datPos.getY() - 11);
        line.add(pdfDocument, mContent, linePos, 138, 0);

    }

    /**
     * Draws the company header centered in the 330-point band from x 140, between the logo and the
     * note box. Lines sit 20 points apart: business name in 16-point blue, then name, then RFC and
     * CURP, then address with optional phones.
     */
    public void dataCompany(PDDocument pdfDocument, PDPageContentStream mContent, PDRectangle company, NoteWrapper noteWrapper) throws IOException {
        float erx = company.getLowerLeftX();
        float ery = PDRectangle.A4.getHeight() - 20;
        float ewidth = company.getWidth();
        Position razPos = new Position(erx, ery);
        drawTextCenter(noteWrapper.getNote().getCompany().getRazonSocial(), mContent, 16, BLUE, razPos, ewidth);

        Position namePos = new Position(erx, ery - 20);
        drawTextCenter(noteWrapper.getNote().getCompany().getName(), mContent, 10, BLACK, namePos, ewidth);

        // RFC and CURP are each skipped when null or empty; RFC starts at the band's left edge and
        // CURP at its middle, so both can share one line.
        if (noteWrapper.getNote().getCompany().getRfc() != null && !"".equals(noteWrapper.getNote().getCompany().getRfc())) {
            Position rfcPos = new Position(erx, ery - 40);
            drawText(LABEL_RFC, mContent, 10, BLACK, rfcPos);
            Position datPos = new Position(rfcPos.getX() + calcWidth(10, LABEL_RFC), rfcPos.getY());
            drawText(noteWrapper.getNote().getCompany().getRfc(), mContent, 10, BLACK, datPos);
        }

        if (noteWrapper.getNote().getCompany().getCurp() != null && !"".equals(noteWrapper.getNote().getCompany().getCurp())) {
            Position curpPos = new Position(erx + ewidth / 2, ery - 40);
            drawText(LABEL_CURP, mContent, 10, BLACK, curpPos);
            Position datPos = new Position(curpPos.getX() + calcWidth(10, LABEL_CURP), curpPos.getY());
            drawText(noteWrapper.getNote().getCompany().getCurp(), mContent, 10, BLACK, datPos);
        }

        Position addressPos = new Position(erx, ery - 60);
        // The address, then Tel. and Cel. only when present, form one string; drawTextCenter wraps
        // it onto further lines if it is wider than 330 points.
        String addressText = noteWrapper.getNote().getCompany().getAddress().toString() + "    ";
        if (noteWrapper.getNote().getCompany().getPhone() != null && !"".equals(noteWrapper.getNote().getCompany().getPhone())) {
            addressText += "  Tel. " + noteWrapper.getNote().getCompany().getPhone();
        }
        if (noteWrapper.getNote().getCompany().getMovil() != null && !"".equals(noteWrapper.getNote().getCompany().getMovil())) {
            addressText += "  Cel. " + noteWrapper.getNote().getCompany().getMovil();
        }
        drawTextCenter(addressText, mContent, 10, BLACK, addressPos, ewidth);

    }

    /**
     * Draws the note box at the top-right margin: a gray rounded band with the sales-note label, a
     * framed row with the zero-padded note number in red, and a rounded bottom box split into day,
     * month and year cells.
     */
    public void generalNote(PDDocument pdfDocument, PDPageContentStream mContent, PDRectangle general, NoteWrapper noteWrapper) throws IOException {
        // With width 87 the box runs from about x 488.3 to 575.3, ending at the right margin.
        float rx = PDRectangle.A4.getWidth() - 20 - general.getWidth();
        float ry = PDRectangle.A4.getHeight() - 20;
        float width = general.getWidth();
        Position topPos = new Position(rx, ry);
        RoundRect topRect = new RoundTopRect(5);
        topRect.fill(pdfDocument, mContent, topPos, width, 20, GRAY, null);
        topRect.draw(pdfDocument, mContent, topPos, width, 20, BLACK, null, null);

        /*
            %dd 	Date in month with leading zeros 	01 - 31
            %MM 	Month with leading zeros 	01 - 12
            %yyyy 	Year as 4 digit number
         */
        String day = (new SimpleDateFormat("dd")).format(noteWrapper.getNote().getFecha());
        // SimpleDateFormat uses the device's default time zone, so the printed date follows local
        // time.
        String month = (new SimpleDateFormat("MM")).format(noteWrapper.getNote().getFecha());
        String year = (new SimpleDateFormat("yyyy")).format(noteWrapper.getNote().getFecha());
        Position notePos = new Position(rx + 1, ry - 7);
        drawText(noteWrapper.getSettingsNote().labelNotaVenta, mContent, 10, WHITE, notePos);
        Position numberPos = new Position(rx + 15, ry - 25);
        // %08d left-pads the id with zeros to eight digits, so id 42 prints Nº 00000042.
        drawText("N\u00ba " + String.format("%08d", noteWrapper.getNote().getId()), mContent, 10, RED, numberPos);
        Position dayPos = new Position(rx + 8, ry - 43);
        drawText("DÍA", mContent, 7, BLACK, dayPos);
        dayPos = new Position(rx + 8, ry - 57);
        drawText(day, mContent, 9, BLACK, dayPos);
        Position monthPos = new Position(rx + 34, ry - 43);
        drawText("MES", mContent, 7, BLACK, monthPos);
        monthPos = new Position(rx + 36, ry - 57);
        drawText(month, mContent, 9, BLACK, monthPos);
        Position yearPos = new Position(rx + 64, ry - 43);
        drawText("AÑO", mContent, 8, BLACK, yearPos);
        yearPos = new Position(rx + 64, ry - 57);
        drawText(year, mContent, 9, BLACK, yearPos);

        // Frames the number row from 20 to 40 points below the box top, under the gray band.
        Rect rect = new Rect();
        Position borderParent = new Position(rx, ry - 20);
        rect.draw(pdfDocument, mContent, borderParent, width, 20, BLACK, null, null);

        topPos = new Position(rx, ry - 40);
        RoundRect round = new RoundBottomRect(5);
        round.draw(pdfDocument, mContent, topPos, width, 30, BLACK, null, null);
        // A 29-wide frame from x + 28 to x + 57 inside the 30-point bottom box forms the month
        // cell, dividing day from year.
        topPos = new Position(rx + 28, ry - 40);
        rect = new Rect();
        rect.draw(pdfDocument, mContent, topPos, 29, 30, BLACK, null, null);
    }


    /**
     * Width in points is the font's units per 1000 times the size, so 2500 units at 10 points
     * measure 25 points.
     */
    public float calcWidthOblique(float fSize, String txt) throws IOException {
        PDFont mFont = fontOblique != null ? fontOblique : PDType1Font.HELVETICA_OBLIQUE;
        return (fSize * mFont.getStringWidth(txt) / 1000);
    }

    /**
     * Same formula as calcWidthOblique but with the regular font; labels are drawn in that font,
     * so this gives where their values start.
     */
    public float calcWidth(float fSize, String txt) throws IOException {
        PDFont mFont = fontRegular != null ? fontRegular : PDType1Font.HELVETICA;
        return (fSize * mFont.getStringWidth(txt) / 1000);
    }

    /**
     * Centers text in a column spaceWidth wide starting at pos; null text draws nothing. Wider
     * text is split at possibleWrapPoints and each line is centered on its own, with no limit on
     * the number of lines.
     */
    public void drawTextCenter(String text, PDPageContentStream mContent, float fSize, PDColor color, Position pos, float spaceWidth) throws IOException {
        if (text == null) {
            return;
        }
        PDFont mFont = fontRegular != null ? fontRegular : PDType1Font.HELVETICA;
        Log.d(TAG, "---->TExt: " + text);
        float txtSize = fSize * mFont.getStringWidth(text) / 1000;
        Log.d(TAG, "x:" + pos.getX());
        int lastPosition = 0;
        if (txtSize > spaceWidth) {
            //Prevent break wrong word
            int[] possibleWrap = possibleWrapPoints(text);
            int lastIndex = 0;
            int y = 0;
            for (int index : possibleWrap) {
                String workingString = text.substring(lastPosition, index);
                float size = fSize * mFont.getStringWidth(workingString) / 1000;
                if (lastPosition < lastIndex && size > spaceWidth) {
                    // Each flushed line is centered by its own measured width; the flush rule
                    // matches drawComment's.
                    float width = pos.getX() + spaceWidth / 2 - calcWidth(fSize, text.substring(lastPosition, lastIndex)) / 2;
                    drawText(text.substring(lastPosition, lastIndex), mContent, fSize, color, new Position(width, pos.getY() - y));
                    lastPosition = lastIndex;
                    // Lines step down by the font bounding-box height at this size, truncated to
                    // whole points.
                    y += (int) (fSize * mFont.getFontDescriptor().getFontBoundingBox().getHeight() / 1000);
                }
                lastIndex = index;
            }
            // The text left after the last flush is always drawn as the final line.
            String newText = text.substring(lastPosition);
            float size = fSize * mFont.getStringWidth(newText) / 1000;
            float x = pos.getX() + spaceWidth / 2 - size / 2;
            drawText(newText, mContent, fSize, color, new Position(x, pos.getY() - y));
        } else {
            // Fits on one line: a 40-point text in a 100-point column starts 30 points in.
            drawText(text, mContent, fSize, color, new Position(pos.getX() + spaceWidth / 2 - txtSize / 2, pos.getY()));
        }
    }

    /**
     * Returns the end index of each piece when txt is split after every non-word character; the
     * pieces concatenate back to txt, so the last entry equals its length. For "ab, cd" the pieces
     * are "ab,", " " and "cd", giving 3, 4 and 6; an empty string gives a single 0.
     */
    public int[] possibleWrapPoints(String txt) {
        // Java's \W matches any character outside A-Z, a-z, 0-9 and underscore, so accented
        // letters count too: "Dirección" gets a wrap point after the ó.
        String[] split = txt.split("(?<=\\W)");
        int[] wrapPoints = new int[split.length];
        wrapPoints[0] = split[0].length();
        for (int i = 1; i < split.length; i++) {
            wrapPoints[i] = wrapPoints[i - 1] + split[i].length();
        }
        return wrapPoints;
    }

    /**
     * Draws text as a single line at pos in the oblique font (or Helvetica-Oblique); null text
     * draws nothing.
     */
    public void drawTextOblique(String text, PDPageContentStream mContent, float fSize, PDColor color, Position pos) throws IOException {
        if (text == null) {
            return;
        }
        PDFont mFont = fontOblique != null ? fontOblique : PDType1Font.HELVETICA_OBLIQUE;
        FontDescriptor descriptor = new FontDescriptor(mFont, fSize);

        // Every run of tabs, carriage returns and line feeds becomes one space, so the text is
        // drawn as a single line.
        text = text.replaceAll("[\\t\\n\\r]+", " ");
        if (text.contains("\n")) {
            final String[] lines = text.split("\\r?\\n");
            Log.d(TAG, "Text contains line break ");
            NewLine enter = new NewLine(fSize);
            TextFlow flow = new TextFlow();
            for (String newT : lines) {
                Log.d(TAG, "Add text: " + newT);
                flow.add(new StyledText(newT, descriptor, color));
                if(lines.length > 0){
                    Log.d(TAG, "Add enter");
                    flow.add(enter);
                }
            }
            flow.drawText(mContent, pos, Alignment.Center, null);
        } else {
            StyledText txt = new StyledText(text, descriptor, color);
            TextLine mTextLine = new TextLine();
            mTextLine.add(txt);
            mTextLine.drawText(mContent, pos, Alignment.Center, null);
        }
    }

    /**
     * Draws text as a single line at pos in the regular font (or Helvetica), after the same tab
     * and line-break flattening; null text draws nothing. No wrapping happens here; callers such
     * as drawTextCenter split long text first.
     */
    public void drawText(String text, PDPageContentStream mContent, float fSize, PDColor color, Position pos) throws IOException {
        if (text == null) {
            return;
        }
        PDFont mFont = fontRegular != null ? fontRegular : PDType1Font.HELVETICA;
        text = text.replaceAll("[\\t\\n\\r]+", " ");
        FontDescriptor descriptor = new FontDescriptor(mFont, fSize);
        StyledText txt = new StyledText(text, descriptor, color);
        TextLine mTextLine = new TextLine();
        mTextLine.add(txt);
        mTextLine.drawText(mContent, pos, Alignment.Center, null);
    }


    @Override
    public boolean build(byte[] logo, File file, NoteWrapper noteWrapper) {
        // The single-note entry point; it returns buildNote's success flag.
        return buildNote(logo, file, noteWrapper);
    }

    @Override
    public <T> boolean build(File file, List<T> listNote) {
        Log.d(TAG, "Not implemented");
        return false;
    }

}
