/*
 * Customer data source for a remote backend that Dagger builds with a CompanyApiService, kept in a
 * field. Every CustomerDataSource method returns null instead of a Flowable, Single or
 * Completable, so callers must null-check before chaining or subscribing. getCustomers,
 * deleteAllCustomers, deleteCustomer and generate first write a debug line under TAG. The get,
 * save and update methods return without logging.
 */
package mx.jalnenia.notaremision.data.source.remote;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.CustomerDataSource;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.service.CompanyApiService;

public class CustomerRemoteDataSource implements CustomerDataSource {


    /**
     * Cut to 23 characters, the tag length that older Android releases enforce in Log.isLoggable.
     */
    private static final String TAG = "CustomerRemoteDataSourc";

    private CompanyApiService mApiService;

    @Inject
    public CustomerRemoteDataSource(CompanyApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Flowable<List<Customer>> getCustomers() {
        Log.d(TAG, "Not implemented yet");
        return null;
    }

    @Override
    public Single<Integer> deleteAllCustomers() {
        Log.d(TAG, "Not implemented");

        return null;
    }

    @Override
    public Completable deleteCustomer(Customer customer) {
        Log.d(TAG, "Not implemented");

        return null;
    }

    @Override
    public Single<Boolean> generate(List<Customer> elements, File dest) {
        Log.d(TAG, "Not implemented");
        return null;
    }

    @Override
    public Single<Customer> getCustomer(Integer customerId) {
        return null;
    }

    @Override
    public Single<Long> saveCustomer(Customer customer) {
        return null;
    }

    @Override
    public Single<List<Long>> saveCustomers(List<Customer> customers) {
        return null;
    }

    @Override
    public Completable updateCustomer(Customer customer) {
        return null;
    }
}
