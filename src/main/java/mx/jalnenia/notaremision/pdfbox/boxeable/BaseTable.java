package mx.jalnenia.notaremision.pdfbox.boxeable;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A table drawn on one page: its rows stack down from yStart, and it spans width from x = margin.
 * The rows keep the heights they were created with, and the table never continues on another
 * page, so yStartNewPage and bottomMargin are not used.
 */
public class BaseTable {

    private final float yStart;
    private final float width;
    private final float margin;
    private final PDDocument document;
    private final PDPage currentPage;
    private final boolean drawLines;
    private final boolean drawContent;
    private final List<Row<PDPage>> rows = new ArrayList<>();

    public BaseTable(float yStart, float yStartNewPage, float bottomMargin, float width, float margin, PDDocument document, PDPage currentPage, boolean drawLines, boolean drawContent) {
        this.yStart = yStart;
        this.width = width;
        this.margin = margin;
        this.document = document;
        this.currentPage = currentPage;
        this.drawLines = drawLines;
        this.drawContent = drawContent;
    }

    public Row<PDPage> createRow(float height) {
        Row<PDPage> row = new Row<>(width, height);
        rows.add(row);
        return row;
    }

    /**
     * Appends to what the page already shows (the catalog paints its background first).
     */
    public void draw() throws IOException {
        try (PDPageContentStream contentStream = new PDPageContentStream(document, currentPage, PDPageContentStream.AppendMode.APPEND, true)) {
            float top = yStart;
            for (Row<PDPage> row : rows) {
                row.draw(document, contentStream, margin, top, drawLines, drawContent);
                top -= row.getHeight();
            }
        }
    }
}
