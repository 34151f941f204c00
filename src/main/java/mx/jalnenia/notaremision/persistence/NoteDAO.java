package mx.jalnenia.notaremision.persistence;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import mx.jalnenia.notaremision.bean.Informe;
import mx.jalnenia.notaremision.persistence.model.Note;

/**
 * Notes, and the income statistics of the reports screen. The statistics run synchronously on
 * the calling thread. Income is what a note is worth after its discount (importe - discount),
 * summed per local calendar year, month or day of the note's date.
 */
@Dao
public interface NoteDAO extends BaseDao<Note> {

    @Query("SELECT * FROM Note")
    Flowable<List<Note>> findAll();

    /**
     * One row per year, oldest first; fecha is the year's first day, e.g. "2020-01-01".
     */
    @Query("SELECT strftime('%Y-01-01', fecha / 1000, 'unixepoch', 'localtime') AS fecha, "
            + "SUM(importe - discount) AS ingreso FROM Note "
            + "GROUP BY strftime('%Y-01-01', fecha / 1000, 'unixepoch', 'localtime') ORDER BY 1")
    List<Informe> graphByYear();

    /**
     * One row per month, oldest first; fecha is the month's first day, e.g. "2020-05-01".
     */
    @Query("SELECT strftime('%Y-%m-01', fecha / 1000, 'unixepoch', 'localtime') AS fecha, "
            + "SUM(importe - discount) AS ingreso FROM Note "
            + "GROUP BY strftime('%Y-%m-01', fecha / 1000, 'unixepoch', 'localtime') ORDER BY 1")
    List<Informe> graphByMonthYear();

    /**
     * One row per day with notes in the last 90 days, oldest first; fecha is the day, e.g.
     * "2020-05-17".
     */
    @Query("SELECT date(fecha / 1000, 'unixepoch', 'localtime') AS fecha, "
            + "SUM(importe - discount) AS ingreso FROM Note "
            + "WHERE fecha >= strftime('%s', 'now', '-90 days') * 1000 "
            + "GROUP BY date(fecha / 1000, 'unixepoch', 'localtime') ORDER BY 1")
    List<Informe> graphByLast90Day();
}
