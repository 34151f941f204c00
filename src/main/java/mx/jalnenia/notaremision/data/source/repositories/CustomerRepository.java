/*
 * Serves customer data through the CustomerDataSource interface by holding a remote source and a
 * local source and passing calls on. Listing, single lookup, save, update, delete and generate all
 * go to the local source, and the RxJava result it returns is handed back unchanged, so threading
 * and errors are whatever that source sets up.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.scopes.Local;
import mx.jalnenia.notaremision.data.scopes.Remote;
import mx.jalnenia.notaremision.data.source.CustomerDataSource;
import mx.jalnenia.notaremision.persistence.model.Customer;

public class CustomerRepository implements CustomerDataSource {

    private final static String TAG = "CustomerRepository";
    private final CustomerDataSource mCustomerRemoteDataSource;
    private final CustomerDataSource mCustomerLocalDataSource;

    /**
     * Both parameters share the CustomerDataSource type, so the Remote and Local qualifiers are
     * what let the injector supply a different binding to each one.
     */
    @Inject
    public CustomerRepository(@Remote CustomerDataSource customerRemoteDataSource,
            @Local CustomerDataSource customerLocalDataSource) {
        mCustomerRemoteDataSource = customerRemoteDataSource;
        mCustomerLocalDataSource = customerLocalDataSource;
    }

    @Override
    public Single<List<Long>> saveCustomers(List<Customer> customers) {
        return null;
    }

    @Override
    public Flowable<List<Customer>> getCustomers() {
        Log.d(TAG, "getCustomers");
        return mCustomerLocalDataSource.getCustomers();
    }

    @Override
    public Completable updateCustomer(Customer customer) {
        return mCustomerLocalDataSource.updateCustomer(customer);
    }

    @Override
    public Single<Customer> getCustomer(Integer id) {
        // The boxed id is passed on exactly as given, and the local source's Single decides what a
        // missing customer yields.
        return mCustomerLocalDataSource.getCustomer(id);
    }

    @Override
    public Single<Long> saveCustomer(Customer customer) {
        // The Long that the Single emits comes straight from the local source's insert.
        return mCustomerLocalDataSource.saveCustomer(customer);
    }

    @Override
    public Single<Integer> deleteAllCustomers() {
        Log.d(TAG, "Not implemented yet");
        return null;
    }

    @Override
    public Completable deleteCustomer(Customer customer) {
        return mCustomerLocalDataSource.deleteCustomer(customer);
    }

    @Override
    public Single<Boolean> generate(List<Customer> customers, File dest) {
        // The whole list and the destination file go to the local source in one call, and the
        // Boolean it emits is that source's own result, not checked here.
        return mCustomerLocalDataSource.generate(customers, dest);
    }
}
