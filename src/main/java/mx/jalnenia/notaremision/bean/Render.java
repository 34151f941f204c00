/*
 * Bundles the inputs for one render: a catalog, its article pages, an output format, a font stream
 * and a destination file. All five are set once through the constructor and read through public
 * fields.
 */
package mx.jalnenia.notaremision.bean;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import mx.jalnenia.notaremision.enums.Format;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Catalog;

public class Render {
    public Catalog mCatalog;
    public List<Article> mPages;
    public Format mFormat;
    /**
     * The font stream is kept as given; this class neither opens nor closes it.
     */
    public InputStream mFont;
    public File mDest;

    public Render(Catalog catalog, List<Article> pages, Format format, InputStream font, File dest) {
        mCatalog = catalog;
        mPages = pages;
        mFormat = format;
        mFont = font;
        mDest = dest;
    }
}
