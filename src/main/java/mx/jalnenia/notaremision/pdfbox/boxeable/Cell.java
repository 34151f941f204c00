/*
 * Draws one cell at a position its row gives: draw paints the image if there is one, otherwise the
 * text, and then strokes the border over it. Text goes through wrap, which breaks it into lines
 * fitting the width less twice the padding, and drawText stacks those lines by the font's line
 * height. The image is scaled and then placed by the same alignX and alignY rules. Width, text and
 * image are fixed at construction; the setters change styling until draw is called. Row passes
 * either text or an image, leaving the other null.
 */
package mx.jalnenia.notaremision.pdfbox.boxeable;

import mx.jalnenia.notaremision.pdfbox.boxeable.image.Image;
import mx.jalnenia.notaremision.pdfbox.boxeable.line.LineStyle;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A table cell holding either text, wrapped at spaces to the cell width, or an image. It starts
 * with black 8-point Helvetica at the top left and a black border 1 wide.
 */
public class Cell<T extends PDPage> {

    /** Space kept between the border and text. */
    private static final float PADDING = 5;

    private final float width;
    private final String text;
    private final Image image;
    private PDFont font = PDType1Font.HELVETICA;
    private float fontSize = 8;
    private PDColor textColor = new PDColor(new float[]{0, 0, 0}, PDDeviceRGB.INSTANCE);
    /**
     * The border takes the initial colour object; a later setTextColor replaces the field and
     * leaves the border colour unchanged.
     */
    private LineStyle borderStyle = new LineStyle(textColor, 1);
    private HorizontalAlignment align = HorizontalAlignment.LEFT;
    private VerticalAlignment valign = VerticalAlignment.TOP;

    Cell(float width, String text, Image image) {
        this.width = width;
        this.text = text;
        this.image = image;
    }

    public void setFont(PDFont font) {
        this.font = font;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setTextColor(PDColor textColor) {
        this.textColor = textColor;
    }

    public void setBorderStyle(LineStyle borderStyle) {
        this.borderStyle = borderStyle;
    }

    public void setAlign(HorizontalAlignment align) {
        this.align = align;
    }

    public void setValign(VerticalAlignment valign) {
        this.valign = valign;
    }

    float getWidth() {
        return width;
    }

    void draw(PDDocument document, PDPageContentStream contentStream, float x, float top, float height, boolean drawLines, boolean drawContent) throws IOException {
        // An image wins over text; with drawContent false only the border can be drawn.
        if (drawContent && image != null) {
            drawImage(document, contentStream, x, top, height);
        } else if (drawContent && text != null) {
            drawText(contentStream, x, top, height);
        }
        // The border is stroked after the content, so it lies on top of anything reaching the
        // edge.
        if (drawLines) {
            contentStream.setStrokingColor(borderStyle.getColor());
            contentStream.setLineWidth(borderStyle.getWidth());
            // addRect wants the lower-left corner, and y grows upward, so the bottom is top -
            // height.
            contentStream.addRect(x, top - height, width, height);
            contentStream.stroke();
        }
    }

    /**
     * The image keeps its proportions and takes the larger size that fits its bounds: a 400 by
     * 200 image in 100 by 100 bounds is drawn 100 by 50.
     */
    private void drawImage(PDDocument document, PDPageContentStream contentStream, float x, float top, float height) throws IOException {
        PDImageXObject xObject = PDImageXObject.createFromByteArray(document, image.getBytes(), image.getName());
        // The ratio can exceed 1, so a small image is enlarged: 50 by 25 in 100 by 100 bounds
        // gives min(2, 4) = 2, drawn 100 by 50.
        float ratio = Math.min(image.getMaxWidth() / xObject.getWidth(), image.getMaxHeight() / xObject.getHeight());
        float imageWidth = xObject.getWidth() * ratio;
        float imageHeight = xObject.getHeight() * ratio;
        // drawImage also takes the lower-left corner, so the image height is subtracted after the
        // alignment offset; padding 0 lets the image touch the border.
        contentStream.drawImage(xObject, alignX(x, imageWidth, 0), top - alignY(height, imageHeight, 0) - imageHeight, imageWidth, imageHeight);
    }

    private void drawText(PDPageContentStream contentStream, float x, float top, float height) throws IOException {
        // Metrics are in thousandths of the size: an ascent of 750 at 8 points is 6.
        float ascent = font.getFontDescriptor().getAscent() / 1000 * fontSize;
        // The descent is negative, so subtracting it adds the part below the baseline to the line
        // height.
        float lineHeight = ascent - font.getFontDescriptor().getDescent() / 1000 * fontSize;
        List<String> lines = wrap();
        // lineTop is the top of the first line; under MIDDLE the block of lines is centred and
        // padding ignored: height 30 with two lines of 10 starts 5 below the row top.
        float lineTop = top - alignY(height, lines.size() * lineHeight, PADDING);
        contentStream.setFont(font, fontSize);
        contentStream.setNonStrokingColor(textColor);
        for (String line : lines) {
            contentStream.beginText();
            // Each line is measured and aligned on its own, so centred lines of different widths
            // each sit in the middle; the baseline is the line top less the ascent.
            contentStream.newLineAtOffset(alignX(x, font.getStringWidth(line) / 1000 * fontSize, PADDING), lineTop - ascent);
            contentStream.showText(line);
            contentStream.endText();
            lineTop -= lineHeight;
        }
    }

    private float alignX(float x, float contentWidth, float padding) {
        switch (align) {
            case CENTER:
                // CENTER uses the whole cell width and ignores padding: width 100 and content 40
                // starts at x + 30.
                return x + (width - contentWidth) / 2;
            default:
                return x + padding;
        }
    }

    /** The distance from the row top to the content top. */
    private float alignY(float height, float contentHeight, float padding) {
        switch (valign) {
            case MIDDLE:
                return (height - contentHeight) / 2;
            default:
                return padding;
        }
    }

    /**
     * Each line break of the text starts a line; words go on a line while it fits the width less
     * the padding, and a word wider than that stands alone.
     */
    private List<String> wrap() throws IOException {
        float maxWidth = width - 2 * PADDING;
        List<String> lines = new ArrayList<>();
        // Splitting on an optional carriage return before the newline handles both Unix and
        // Windows line breaks.
        for (String paragraph : text.split("\\r?\\n")) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                String candidate = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && font.getStringWidth(candidate) / 1000 * fontSize > maxWidth) {
                    lines.add(line);
                    line = word;
                } else {
                    line = candidate;
                }
            }
            // The last line of each paragraph is always added, so an empty paragraph still yields
            // an empty line that takes up a line height.
            lines.add(line);
        }
        return lines;
    }
}
