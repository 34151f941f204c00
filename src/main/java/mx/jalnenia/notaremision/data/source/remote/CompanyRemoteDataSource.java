/*
 * Company data source for a remote backend that Dagger builds with a CompanyApiService, kept in a
 * field. Methods that return Rx types return null, so callers must null-check before subscribing.
 * getCompanies also logs a debug line first. The two void delete methods return at once without
 * touching any data.
 */
package mx.jalnenia.notaremision.data.source.remote;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.CompanyDataSource;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.service.CompanyApiService;

public class CompanyRemoteDataSource implements CompanyDataSource {

    private static final String TAG = "CompanyRemoteDataSource";

    private CompanyApiService mApiService;

    @Inject
    public CompanyRemoteDataSource(CompanyApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Flowable<List<Company>> getCompanies() {
        Log.d(TAG, "Not implemented yet");
        return null;
    }

    @Override
    public void deleteAllCompanies() {

    }

    @Override
    public void deleteCompany(Integer companyId) {

    }

    @Override
    public Single<Company> getCompany(Integer companyId) {
        return null;
    }

    @Override
    public Single<List<Long>> saveCompanies(List<Company> companies) {
        return null;
    }

    @Override
    public Single<Long> saveCompany(Company company) {
        return null;
    }

    @Override
    public Completable updateCompany(Company company) {
        return null;
    }
}
