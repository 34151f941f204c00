/*
 * Exposes companies from the local database by handing updates, reads and inserts to the injected
 * CompanyDAO and returning its reactive types unchanged.
 */
package mx.jalnenia.notaremision.data.source.local;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.CompanyDataSource;
import mx.jalnenia.notaremision.persistence.CompanyDAO;
import mx.jalnenia.notaremision.persistence.model.Company;

/**
 * All data handled in the Local Data Source
 */
public class CompanyLocalDataSource implements CompanyDataSource {

    private static final String TAG = CompanyLocalDataSource.class.getSimpleName();
    /**
     * Set once by the injected constructor; every database call below goes through it.
     */
    private CompanyDAO companyDAO;

    @Inject
    public CompanyLocalDataSource(CompanyDAO companyDAO) {
        this.companyDAO = companyDAO;
    }


    @Override
    public Completable updateCompany(Company company) {
        // toString runs when this method is called, so a null company throws here before the DAO
        // is reached.
        Log.d(TAG, "::::: update: "+ company.toString());
        return companyDAO.update(company);
    }

    @Override
    public Flowable<List<Company>> getCompanies() {
        // The DAO's Flowable is returned as is, so subscribers follow the company list as it
        // emits.
        return companyDAO.findAll();
    }


    @Override
    public Single<Company> getCompany(Integer companyId) {
        // The Integer id goes straight to the DAO with no null check here.
        return companyDAO.findById(companyId);
    }

    @Override
    public Single<Long> saveCompany(Company company) {

        // Resolves to the Long produced by the DAO insert, passed through unchanged.
        return companyDAO.insert(company);
    }

    @Override
    public Single<List<Long>> saveCompanies(List<Company> companies) { return null; }

    @Override
    public void deleteAllCompanies() {

    }

    @Override
    public void deleteCompany(Integer companyId) {

    }
}
