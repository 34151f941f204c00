/*
 * Collects the cells of one row and draws them side by side. createCell and createImageCell turn a
 * percentage into a width from the table width and keep cells in creation order. draw gives every
 * cell the same top and row height, moving x right by each cell's width.
 */
package mx.jalnenia.notaremision.pdfbox.boxeable;

import mx.jalnenia.notaremision.pdfbox.boxeable.image.Image;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A table row of fixed height whose cells take, left to right, a percentage of the table width.
 */
public class Row<T extends PDPage> {

    private final float tableWidth;
    private final float height;
    private final List<Cell<T>> cells = new ArrayList<>();

    Row(float tableWidth, float height) {
        this.tableWidth = tableWidth;
        this.height = height;
    }

    public Cell<T> createCell(float widthPercent, String value) {
        // 25 percent of a 400-wide table gives a 100-wide cell.
        Cell<T> cell = new Cell<>(tableWidth * widthPercent / 100, value, null);
        cells.add(cell);
        return cell;
    }

    public Cell<T> createImageCell(float widthPercent, Image image) {
        Cell<T> cell = new Cell<>(tableWidth * widthPercent / 100, null, image);
        cells.add(cell);
        return cell;
    }

    float getHeight() {
        return height;
    }

    void draw(PDDocument document, PDPageContentStream contentStream, float x, float top, boolean drawLines, boolean drawContent) throws IOException {
        for (Cell<T> cell : cells) {
            cell.draw(document, contentStream, x, top, height, drawLines, drawContent);
            // A cell's left edge is the row's x plus the widths of the cells created before it.
            x += cell.getWidth();
        }
    }
}
