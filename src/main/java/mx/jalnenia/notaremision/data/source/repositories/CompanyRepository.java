/*
 * Company repository that holds a remote and a local company source. Listing, fetching one company
 * by id, saving and updating all forward to the local source. Its reactive results are returned
 * untouched, so subscription, threading and errors are decided by that source and the caller.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.scopes.Local;
import mx.jalnenia.notaremision.data.scopes.Remote;
import mx.jalnenia.notaremision.data.source.CompanyDataSource;
import mx.jalnenia.notaremision.persistence.model.Company;

public class CompanyRepository implements CompanyDataSource {
    private static final String TAG = "CompanyRepository";

    private final CompanyDataSource mCompanyRemoteDataSource;
    private final CompanyDataSource mCompanyLocalDataSource;

    @Inject
    public CompanyRepository(@Remote CompanyDataSource companyRemoteDataSource,
                             @Local CompanyDataSource companyLocalDataSource) {
        mCompanyRemoteDataSource = companyRemoteDataSource;
        mCompanyLocalDataSource = companyLocalDataSource;
    }


    @Override
    public Flowable<List<Company>> getCompanies() {
        return mCompanyLocalDataSource.getCompanies();
    }

    @Override
    public void deleteAllCompanies() {

    }

    /**
     * The debug line is written when the Completable is built, not when it runs. A Completable
     * that is created but never subscribed still logs.
     */
    @Override
    public Completable updateCompany(Company company) {
        Log.d(TAG, "update company");
        return mCompanyLocalDataSource.updateCompany(company);
    }

    @Override
    public Single<Company> getCompany(Integer companyId) {
        return mCompanyLocalDataSource.getCompany(companyId);
    }

    @Override
    public Single<Long> saveCompany(Company company) {
        // The Single's Long value is whatever the local source emits for the stored company.
        return mCompanyLocalDataSource.saveCompany(company);
    }

    @Override
    public Single<List<Long>> saveCompanies(List<Company> companies) {
        return null;
    }

    @Override
    public void deleteCompany(Integer companyId) {

    }
}
