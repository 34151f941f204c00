package mx.jalnenia.notaremision.data.source;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Company;

/**
 * Contract for company records, read as a Flowable list or Single lookup. Unlike the saves and
 * update, deleteCompany and deleteAllCompanies return void, so callers get no completion or error
 * stream from them.
 */
public interface CompanyDataSource {

    Flowable<List<Company>> getCompanies();

    Single<Company> getCompany(Integer id);

    Single<Long> saveCompany(Company company);

    Single<List<Long>> saveCompanies(List<Company> companies);

    Completable updateCompany(Company company);

    void deleteCompany(Integer id);

    void deleteAllCompanies();
}
