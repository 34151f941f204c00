/*
 * Serves customer data by forwarding each read, insert, update and delete to the injected
 * CustomerDAO and handing back the DAO's reactive result unchanged. Report generation works apart
 * from the DAO: generate wraps a CustomersA4 build of the given customers into the given file in a
 * Single, so that work runs only when the Single is subscribed.
 */
package mx.jalnenia.notaremision.data.source.local;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.CustomerDataSource;
import mx.jalnenia.notaremision.persistence.CustomerDAO;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.report.CustomersA4;
import mx.jalnenia.notaremision.report.ReportNote;

/**
 * Clase concreta para la implementación de de almacenamiento centrada en datos de conexión con el
 * origen de los Datos
 */
public class CustomerLocalDataSource implements CustomerDataSource {

    private static final String TAG = "CustomerLocalDataSource";

    /**
     * Set once by the constructor; the query and write methods here use no other storage.
     */
    private CustomerDAO customerDAO;

    @Inject
    public CustomerLocalDataSource(CustomerDAO customerDAO) {
        this.customerDAO = customerDAO;
    }

    @Override
    public Flowable<List<Customer>> getCustomers() {
        // Logs once per call to getCustomers, not once per list the returned Flowable emits.
        Log.d(TAG, "find All");
        return customerDAO.findAll();
    }

    @Override
    public Completable updateCustomer(Customer customer) {
        return customerDAO.update(customer);
    }

    @Override
    public Single<Customer> getCustomer(Integer customerId) {
        return customerDAO.findById(customerId);
    }

    @Override
    public Single<Long> saveCustomer(Customer customer) {
        return customerDAO.insert(customer);
    }

    @Override
    public Single<Integer> deleteAllCustomers() {
        Log.d(TAG, "Not implemented yet");
        return null;
    }

    @Override
    public Completable deleteCustomer(Customer customer) {
        return customerDAO.delete(customer);
    }

    @Override
    public Single<Boolean> generate(List<Customer> customers, File dest){
        // Created when generate is called, so every subscription to the returned Single reuses
        // this one report object.
        final ReportNote reportCustomer = new CustomersA4();
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // The build result becomes the success value; an exception thrown by build reaches
                // the subscriber through onError, because Single.create routes exceptions thrown
                // from subscribe there.
                emitter.onSuccess(reportCustomer.build(dest, customers));
            }
        });
    }

    @Override
    public Single<List<Long>> saveCustomers(List<Customer> customers) {
        return null;
    }
}
