/*
 * Lists page layouts as row-by-column grids. Each layout stores its grid size, the number of items
 * per page, two float values kept in height, and a font size.
 */
package mx.jalnenia.notaremision.enums;

public enum Format{
        /**
         * Arguments are rows, cols, the img and text values kept in height, and fontSize. For
         * example, PAGE_3x4 gives itemsPerPage 3 * 4 = 12 and height {.6944f, .1f}.
         */
        PAGE_1x1(1, 1, .79f,.07f,22),
        PAGE_1x2(1, 2,.79f,.07f,20),
        PAGE_1x3(1, 3,.79f,.07f,18),
        PAGE_2x1(2, 1,.79f,.07f,16),
        PAGE_2x2(2, 2,.79f,.07f,16),
        PAGE_2x3(2, 3,.79f,.07f,16),
        PAGE_3x1(3, 1,.6944f,.1f,16),
        PAGE_3x2(3, 2,.6944f,.1f,16),
        PAGE_3x3(3, 3,.6944f,.1f,16),
        PAGE_3x4(3, 4,.6944f,.1f,16),
        PAGE_4x1(4, 1,.67f,.1f,12),
        PAGE_4x2(4, 2,.67f,.1f,12),
        PAGE_4x3(4, 3,.67f,.1f,12),
        PAGE_4x4(4, 4,.67f,.1f,12),
        PAGE_4x5(4, 5,.67f,.1f,12),
        PAGE_5x1(5, 1,.58f,.1f,12),
        PAGE_5x2(5, 2,.58f,.1f,12),
        PAGE_5x3(5, 3,.58f,.1f,12),
        PAGE_5x4(5, 4,.58f,.1f,12),
        PAGE_5x5(5, 5,.58f,.1f,12);

        /**
         * Copy of name(), set in the constructor.
         */
        public String _name;
        public int rows, cols, itemsPerPage, fontSize;
        public float[] height;

        Format(int rows, int cols, float img, float text, int fontSize) {
            _name = this.name();
            this.cols = cols;
            this.rows = rows;
            this.itemsPerPage = (rows * cols);
            this.height = new float[]{img, text};
            this.fontSize = fontSize;
        }
    }
