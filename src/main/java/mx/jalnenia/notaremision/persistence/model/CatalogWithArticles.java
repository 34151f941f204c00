package mx.jalnenia.notaremision.persistence.model;

import java.util.List;

/**
 * Relation 1:N to simplify process
 */
public class CatalogWithArticles {
    /**
     * A catalog loaded together with all of its articles as one object.
     */
    public Catalog catalog;
    public List<Article> articles;
}
