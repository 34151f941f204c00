/*
 * Declares Company's data access: BaseDao operations plus a one-shot lookup by id and an
 * observable full list.
 */
package mx.jalnenia.notaremision.persistence;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Company;

public interface CompanyDAO extends BaseDao<Company> {

    Single<Company> findById(int id);

    Flowable<List<Company>> findAll();
}
