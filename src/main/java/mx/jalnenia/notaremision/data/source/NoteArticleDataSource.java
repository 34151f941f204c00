package mx.jalnenia.notaremision.data.source;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import mx.jalnenia.notaremision.persistence.model.NoteArticle;

/**
 * Contract for NoteArticle records with the usual Flowable list, Single saves and Completable
 * update and delete. It also reads and deletes records as a group by a foreign-key id, through
 * getNoteArticlesByFk and deleteByForeignKey.
 */
public interface NoteArticleDataSource {

    Flowable<List<NoteArticle>> getNoteArticle();

    Single<List<NoteArticle>> getNoteArticlesByFk(Integer id);

    Single<NoteArticle> getNoteArticle(Integer id);

    Single<Long> saveNoteArticle(NoteArticle noteArticle);

    Single<List<Long>> saveNoteArticles(List<NoteArticle> noteArticles);

    Completable updateNoteArticle(NoteArticle noteArticle);

    Completable deleteNoteArticle(NoteArticle noteArticle);

    Completable deleteByForeignKey(Integer id);

    Single<Integer> deleteAllNoteArticles();
}
