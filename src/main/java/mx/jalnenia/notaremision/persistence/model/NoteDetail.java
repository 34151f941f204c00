/*
 * Holds one Note together with the list of NoteArticle entries that belong to it.
 */
package mx.jalnenia.notaremision.persistence.model;

import java.util.List;

public class NoteDetail {
    public Note note;
    public List<NoteArticle> noteArticles;
}
