/*
 * Renders an article catalog to an A4 PDF: an opening page first, then a grid with one small table
 * per article, filled left to right and top to bottom. catalog() drives the flow. It calls
 * addPortada for the opening page and addNewPage each time the grid fills a page. Both helpers
 * paint the page background before any table is drawn on it. Layout comes from render.mFormat
 * (rows, cols, itemsPerPage, row height factors and font size), and colors come from
 * render.mCatalog.
 */
package mx.jalnenia.notaremision.report;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import mx.jalnenia.notaremision.bean.Render;
import mx.jalnenia.notaremision.pdfbox.boxeable.BaseTable;
import mx.jalnenia.notaremision.pdfbox.boxeable.Cell;
import mx.jalnenia.notaremision.pdfbox.boxeable.HorizontalAlignment;
import mx.jalnenia.notaremision.pdfbox.boxeable.Row;
import mx.jalnenia.notaremision.pdfbox.boxeable.VerticalAlignment;
import mx.jalnenia.notaremision.pdfbox.boxeable.color.Color;
import mx.jalnenia.notaremision.pdfbox.boxeable.line.LineStyle;
import mx.jalnenia.notaremision.pdfbox.boxeable.utils.ImageUtils;
import mx.jalnenia.notaremision.persistence.model.Article;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Imprime un catalogo de artículos en formato A4
 */

public class CatalogA4 {

    private static final String TAG = "CatalogA4";

    public void catalog(Render render) throws IOException {
        PDDocument doc = new PDDocument();
        PDFont normal;
        try {
            // Embeds the font from render.mFont; if loading fails, the catalog uses the standard
            // Helvetica instead, and the log records the catalog's font type.
            normal = PDType0Font.load(doc, render.mFont);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "Error IDENTITY_H - " + render.mCatalog.getFontType());
            normal = PDType1Font.HELVETICA;
        } finally {
            // The font stream is closed here whether loading worked or not, so render.mFont cannot
            // be read again after this call.
            if (render.mFont != null) {
                render.mFont.close();
            }
        }
        // Fails if render.mPages is empty. With useCover, the first article supplies the cover
        // image and is then removed from the caller's list so it does not appear again in the
        // grid.
        Article portada = render.mPages.get(0);

        addPortada(render.mCatalog.isUseCover(), render.mCatalog.getName(), portada, doc, render.mCatalog.getBackgroundColor(), normal);
        if (render.mCatalog.isUseCover())
            render.mPages.remove(portada);
        PDPage page = addNewPage(doc, render.mCatalog.getBackgroundColor());

        float page_height = page.getMediaBox().getHeight();
        float page_width = page.getMediaBox().getWidth();
        // These track the left edge and top edge of the next grid cell, starting at the page's
        // top-left corner.
        float cantPageX = 0;
        float cantPageY = page_height;

        // Example: with 3 rows, 841.89 / 3 - 0.2 gives about 280.43 points per cell; with 2 cols,
        // each cell is 595.28 / 2 = 297.64 points wide.
        float height_cell = (float) (PDRectangle.A4.getHeight() / render.mFormat.rows - 0.2);
        float with_cell = page_width / render.mFormat.cols;
        Log.d(TAG, "-----:" + height_cell);
        int index = 0;

        for (Article article : render.mPages) {
            index++;

            // Each article gets its own one-cell-wide table, placed from the current cantPageY and
            // cantPageX.
            BaseTable baseTable = new BaseTable(cantPageY, page_height, 0, with_cell, cantPageX, doc, page, true, true);
            String[] rows = article.toDataBox();
            for (String row : rows) {
                Cell<PDPage> cell;
                // Six characters are stripped because that is the length of both the image: and
                // title: prefixes; image rows use height[0] of the cell height and text rows use
                // height[1].
                if (row.startsWith("image:")) {
                    Row<PDPage> aRow = baseTable.createRow(height_cell * render.mFormat.height[0]);
                    File aFile = new File(row.substring(6));
                    Log.d(TAG, "SIZE IMG FILE:" + aFile.length());
                    cell = aRow.createImageCell(100, ImageUtils.readImage(aFile, with_cell, render.mFormat.height[0] * height_cell));
                    cell.setValign(VerticalAlignment.MIDDLE);
                    cell.setAlign(HorizontalAlignment.CENTER);
                } else if (row.startsWith("title:")) {
                    cell = baseTable.createRow(height_cell * render.mFormat.height[1]).createCell(100, row.substring(6));
                    cell.setFont(normal);
                    cell.setFontSize(render.mFormat.fontSize);
                } else {
                    // Lines without a prefix are drawn 3 points smaller than the title.
                    cell = baseTable.createRow(height_cell * render.mFormat.height[1]).createCell(100, row);
                    cell.setFont(normal);
                    cell.setFontSize(render.mFormat.fontSize - 3);
                }

                // Borders take the background color, so cell outlines blend into the page.
                cell.setBorderStyle(new LineStyle(Color.getColor(render.mCatalog.getBackgroundColor()), 0));
                cell.setTextColor(Color.getColor(render.mCatalog.getFontColor()));
            }

            baseTable.draw();

            // After every cols-th article the position moves down one cell and back to x 0;
            // otherwise it moves right by one cell width. Example with 2 cols: articles 1 and 2
            // sit side by side, and article 3 starts the next row.
            if (index % render.mFormat.cols == 0) {
                cantPageY = cantPageY - height_cell;
                cantPageX = 0;
            } else {
                cantPageX = cantPageX + with_cell;
            }

            // The index check skips a new page after the last article, so the document never ends
            // with an empty grid page. When itemsPerPage is a multiple of cols, cantPageX was just
            // reset to 0, so the new top is the full page height.
            if (index % render.mFormat.itemsPerPage == 0 && index < render.mPages.size()){
                page = addNewPage(doc, render.mCatalog.getBackgroundColor());
                cantPageY = page.getMediaBox().getHeight() - (2 * cantPageX);
            }
        }

        //Saving the document
        doc.save(render.mDest);
        //Closing the document
        doc.close();
    }

    /** Agrega una nueva portada */
    private static void addPortada(boolean useCover, String title, Article portada, PDDocument doc, String bgColor, PDFont font) throws IOException {
        PDPage portraitPage = new PDPage(PDRectangle.A4);
        doc.addPage(portraitPage);

        // The background is painted and its stream closed before the table draws; a failure here
        // is only printed, and the page stays in the document.
        try {
            //Begin the Content stream
            PDPageContentStream cos = new PDPageContentStream(doc, portraitPage);
            cos.setNonStrokingColor(Color.getColor(bgColor));
            // The rectangle starts at the top edge with a negative height, so it covers the whole
            // A4 page downward.
            cos.addRect(0, PDRectangle.A4.getHeight(),
                    PDRectangle.A4.getWidth(),
                    -PDRectangle.A4.getHeight());
            cos.fill();
            cos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        float height = portraitPage.getMediaBox().getHeight();
        float width = portraitPage.getMediaBox().getWidth();

        BaseTable baseTable = new BaseTable(height, height, 0, width, 0, doc, portraitPage, false, true);

        // The cover uses a title row of 30% and an image row of 50% of the page height, and the
        // image is scaled to fit 80% of the width by half the height.
        if (useCover) {
            Cell<PDPage> cell = baseTable.createRow(portraitPage.getMediaBox().getHeight() * 0.30f).createCell(100, title);
            cell.setAlign(HorizontalAlignment.CENTER);
            cell.setValign(VerticalAlignment.MIDDLE);
            cell.setFont(font);
            cell.setFontSize(40);

            cell = baseTable.createRow(portraitPage.getMediaBox().getHeight() * 0.5f).createImageCell(100,
                    ImageUtils.readImage(new File(portada.getImagePath()), width * 0.8f, height * 0.5f));
            cell.setAlign(HorizontalAlignment.CENTER);
            cell.setValign(VerticalAlignment.MIDDLE);
        } else {
            // Without a cover, the title alone fills a row of almost the full page height at a
            // larger size.
            Cell<PDPage> cell = baseTable.createRow(portraitPage.getMediaBox().getHeight() * 0.998f).createCell(100, title);
            cell.setAlign(HorizontalAlignment.CENTER);
            cell.setValign(VerticalAlignment.MIDDLE);
            cell.setFont(font);
            cell.setFontSize(70);
        }

        baseTable.draw();
    }

    /** Agrega una nueva página */
    private static PDPage addNewPage(PDDocument doc, String backgroundColor) {
        PDPage page = new PDPage(PDRectangle.A4);
        doc.addPage(page);

        // Same background fill as the opening page; if it fails, the page is still returned, only
        // without a background.
        try {
            //Begin the Content stream
            PDPageContentStream cos = new PDPageContentStream(doc, page);
            cos.setNonStrokingColor(Color.getColor(backgroundColor));
            cos.addRect(0, PDRectangle.A4.getHeight(),
                    PDRectangle.A4.getWidth(),
                    -PDRectangle.A4.getHeight());
            cos.fill();
            cos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return page;
    }

}
