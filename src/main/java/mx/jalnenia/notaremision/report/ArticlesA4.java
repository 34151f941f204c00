package mx.jalnenia.notaremision.report;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import mx.jalnenia.notaremision.bean.NoteWrapper;
import mx.jalnenia.notaremision.pdfbox.layout.shape.Rect;
import mx.jalnenia.notaremision.pdfbox.layout.shape.RoundTopRect;
import mx.jalnenia.notaremision.pdfbox.layout.text.Alignment;
import mx.jalnenia.notaremision.pdfbox.layout.text.FontDescriptor;
import mx.jalnenia.notaremision.pdfbox.layout.text.Position;
import mx.jalnenia.notaremision.pdfbox.layout.text.StyledText;
import mx.jalnenia.notaremision.pdfbox.layout.text.TextLine;
import mx.jalnenia.notaremision.persistence.model.Article;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;

public class ArticlesA4 implements ReportNote {

    private static final String TAG = "ArticlesA4";

    private static final String ID = "Id";
    private static final String DESCRIPCION = "Descripción";
    private static final String PRECIO_UNITARIO = "Precio unitario";
    private static final String REPORT_TITLE = "Listado de artículos";
    
    /**
     * Generate file
     * @param dest PDF file.
     * @param articleList Articles to list.
     * @return Boolean value which depends task complete successful or not
     */
    private boolean buildNote(File dest, List<Article> articleList) {
        // The document is closed whether or not saving succeeds; any IOException is printed and
        // reported as false.
        try (PDDocument doc = new PDDocument()) {
            dataDetail(doc, articleList);
            //Saving the document
            doc.save(dest);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void dataDetail(PDDocument doc, List<Article> detail) throws IOException {
        PDPage portraitPage = new PDPage(PDRectangle.A4);
        doc.addPage(portraitPage);

        try (PDPageContentStream cs = new PDPageContentStream(doc, portraitPage)) {
            //Begin the Content stream
            float start_x = 20;
            // A4 is 595.28 by 841.89 points, so with 20-point margins the content starts at y
            // 821.89 and is 555.28 wide.
            float start_y = PDRectangle.A4.getHeight() - 20;
            float width_x = PDRectangle.A4.getWidth() - (start_x * 2);

            Position position = new Position(start_x, start_y);
            drawTextCenter(REPORT_TITLE, cs, 14, BLACK, position, width_x);

            //Region Detail
            start_y = start_y - 25;
            position = new Position(start_x, start_y);

            //Item header
            float height_row = 15;
            RoundTopRect rect = new RoundTopRect(5);
            rect.fill(doc, cs, position, width_x, height_row, GRAY, null);
            rect.draw(doc, cs, position, width_x, height_row, BLACK, null, null);

            start_y = start_y - 3;
            //Widths
            PDRectangle col1 = new PDRectangle(start_x, start_y, 0.10f * width_x, height_row);
            // The columns take 10%, 77% and 13% of the width (about 55.5, 427.6 and 72.2 points)
            // and together fill the row.
            PDRectangle col2 = new PDRectangle(col1.getLowerLeftX() + col1.getWidth(), start_y, 0.77f * width_x, height_row);
            PDRectangle col3 = new PDRectangle(col2.getLowerLeftX() + col2.getWidth(), start_y, 0.13f * width_x, height_row);

            //Text headers
            Position headerId = new Position(col1.getLowerLeftX(), col1.getLowerLeftY());
            Position headerDescription = new Position(col2.getLowerLeftX(), col2.getLowerLeftY());
            Position headerPrice = new Position(col3.getLowerLeftX(), col3.getLowerLeftY());

            drawTextCenter(ID, cs, 10, WHITE, headerId, col1.getWidth());
            drawTextCenter(DESCRIPCION, cs, 10, WHITE, headerDescription, col2.getWidth());
            // The header text was lowered 3 points, so this outline is raised 3 points to line up
            // with the rounded header box.
            new Rect().draw(doc, cs, new Position(headerDescription.getX(), headerDescription.getY() + 3),
                    col2.getWidth(), height_row, BLACK, null, null);
            drawTextCenter(PRECIO_UNITARIO, cs, 10, WHITE, headerPrice, col3.getWidth());

            //Data rows
            int index = 0;
            position = new Position(headerId.getX(), headerId.getY() - (height_row - 2) + 1);
            for (Article item : detail) {
                //Id
                Position positionData = new Position(position.getX(), position.getY());
                Rect id = new Rect();
                id.draw(doc, cs, positionData, col1.getWidth(), height_row - 2, BLACK, null, null);
                positionData = new Position(positionData.getX(), positionData.getY() - 3);
                // Cell text sits 3 points below the top of its row.
                drawTextCenter(item.getId() + "", cs, 9, BLACK, positionData, col1.getWidth());
                //Description
                positionData = new Position(position.getX() + col1.getWidth(), position.getY());
                Rect d = new Rect();
                d.draw(doc, cs, positionData, col2.getWidth(), height_row - 2, BLACK, null, null);
                positionData = new Position(positionData.getX() + 5, positionData.getY() - 3);
                drawText(item.getDescripcion(), cs, 9, BLACK, positionData);
                //Price
                positionData = new Position(position.getX() + col1.getWidth() + col2.getWidth(), position.getY());
                Rect p = new Rect();
                p.draw(doc, cs, positionData, col3.getWidth(), height_row - 2, BLACK, null, null);
                positionData = new Position(position.getX() + col1.getWidth() + col2.getWidth(), position.getY() - 3);
                // The pattern always prints two decimals but no leading zero. 1234.5 becomes
                // "1,234.50" and 0.5 becomes ".50"; the separators follow the default locale.
                drawTextCenter("$" + new DecimalFormat("#,###.00").format(item.getPrecioUnitario()), cs, 9, BLACK, positionData, col3.getWidth());

                //Adding additional row space
                position = new Position(position.getX(), position.getY() - (height_row - 2));

                Log.d(TAG, ":::: " + (position.getY()));
                index++;
                //Continue the remaining articles on a new page
                if (position.getY() < 30 && index < detail.size()) {
                    // Each call draws one A4 page. The first data row sits at y 781.89 and each
                    // row takes 13 points, so after 58 rows y is 27.89. That is below the 30-point
                    // margin, so the remaining articles, if any, continue on a new page.
                    dataDetail(doc, detail.subList(index, detail.size()));
                    return;
                }
            }
        }
    }

    public void drawTextCenter(String text, PDPageContentStream contentStream, float fontSize, PDColor pdColor, Position position, float width) throws IOException {
        //If the text is null, don't need to do anything
        if (text == null)
            return;

        PDFont font = PDType1Font.HELVETICA;
        // Font metrics are in thousandths of the font size: a string 5000 units wide at size 10 is
        // 50 points.
        float stringWidth = font.getStringWidth(text) / 1000 * fontSize;
        float realHeight = font.getFontDescriptor().getFontBoundingBox().getHeight() / 1000 * fontSize;

        Log.d(TAG,"x:"+position.getX());
        if (stringWidth > width) {
            //if we are here, the the line is larger than the
            //cell width, and we need to cut into multiple lines
            //We select all the characters break into an array
            int[] wrapPoints = possibleWrapPoints(text);
            int offset = 0;
            int startOffset = 0;
            int yOffsetSum = 0;
            int lastOffset = 0;
            Position pos = position;
            for (int wrapPoint : wrapPoints) {
                offset = wrapPoint;
                String lineForWrap = text.substring(startOffset, offset);
                float lineWidth = font.getStringWidth(lineForWrap) / 1000 * fontSize;
                // A line is drawn only when the text up to the current wrap point is too wide and
                // an earlier wrap point lies past startOffset. A single word wider than the cell
                // is therefore drawn whole, not split.
                if (startOffset < lastOffset && lineWidth > width) {
                    //1. Check if the substring is larger than the width of the cell
                    //2. if is, then we need to render the previous line on the page
                    lastOffset = text.substring(startOffset, lastOffset).length();
                    //This line only fits till the lastOffset of the words, and is centred on its own width
                    float xDrawingStart = position.getX() + width / 2 - font.getStringWidth(text.substring(startOffset, startOffset + lastOffset)) / 1000 * fontSize / 2;
                    float yDrawingStart = position.getY() - yOffsetSum;
                    pos = new Position(xDrawingStart, yDrawingStart);
                    drawText(text.substring(startOffset, startOffset + lastOffset), contentStream,
                            fontSize, pdColor, pos);
                    //we increase the yOffset for multiple lines writing using the lineHeight
                    yOffsetSum += realHeight;
                    startOffset += lastOffset;
                }
                //we save the offset temporary
                lastOffset = offset;
            }
            //we still have some text that didn't get rendered
            float xDrawingStart = font.getStringWidth(text.substring(startOffset)) / 1000 * fontSize;
            xDrawingStart = position.getX() + width / 2 - xDrawingStart / 2;
            pos = new Position(xDrawingStart,
                    position.getY() - yOffsetSum);
            drawText(text.substring(startOffset), contentStream, fontSize, pdColor, pos);
        } else {
            //if we are here, then we need to render a simple line
            float xDrawingStart = position.getX() + width / 2 - stringWidth / 2;
            drawText(text, contentStream, fontSize, pdColor,
                    new Position(xDrawingStart, position.getY()));
        }
    }

    public void drawText(String text, PDPageContentStream contentStream, float fontSize, PDColor pdColor, Position position) throws IOException {
        //If the text is null, don't need to do anything
        if (text == null)
            return;

        PDType1Font font = PDType1Font.HELVETICA;
        FontDescriptor fontDescriptor = new FontDescriptor(font, fontSize);
        // Tabs and line breaks become spaces because the text is drawn as a single line.
        text = text.replaceAll("[\\t\\n\\r]+", " ");
        StyledText styledText = new StyledText(text, fontDescriptor, pdColor);
        TextLine textLineClass = new TextLine();
        textLineClass.add(styledText);

        textLineClass.drawText(contentStream, position, Alignment.Center, null);
    }
    
    /** Marcas de posibles cortes de palabra */
    public int[] possibleWrapPoints(String text) {
        // The lookbehind keeps each separator at the end of the preceding piece, so the points are
        // end offsets. "Caja de 12" gives 5, 8 and 10, and the last point always equals the text
        // length.
        String[] brokenWords = text.split("(?<=\\W)"); // Split after each non-word character
        int[] wrapPoints = new int[brokenWords.length];

        wrapPoints[0] = brokenWords[0].length();
        for (int i = 1; i < brokenWords.length; i++) {   // Start at 1!!!
            wrapPoints[i] = wrapPoints[i-1] + brokenWords[i].length();
        }

        return wrapPoints;
    }

    @Override
    public <T> boolean build(File dest, List<T> articleList) {
        // Unchecked cast: every element must be an Article, or the loop in dataDetail throws
        // ClassCastException.
        return buildNote(dest, (List<Article>) articleList);
    }

    @Override
    public boolean build(byte[] mLogo, File dest, NoteWrapper mNote) {
        // This report only lists articles; the note variant always returns false.
        Log.d(TAG, "Not implemented");
        return false;
    }

}
