/*
 * Holds the customer list screen's state as LiveData and runs repository work subscribed on
 * RxJava's io scheduler, delivering results on the main thread. loadAllCustomer keeps mCustomers
 * updated from the repository stream. buildReport takes one snapshot of that stream, asks the
 * repository to write it to a PDF, and reports back through waitDialog, success and reportFile.
 * deleteCustomer removes one customer. All subscriptions go into one CompositeDisposable, which is
 * cleared in onCleared.
 */
package mx.jalnenia.notaremision.ui.customers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.repositories.CustomerRepository;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.util.FileUtils;

public class CustomerListViewModel extends ViewModel {
    private static final String TAG = "CustomerListViewModel";
    private MutableLiveData<List<Customer>> mCustomers;
    private MutableLiveData<File> reportFile;
    private MutableLiveData<Boolean> waitDialog;
    /**
     * False after any failed load, delete or report; true only after a report is written; the
     * fragment resets it to null after showing the dialog.
     */
    private MutableLiveData<Boolean> success;
    private CompositeDisposable disposable = new CompositeDisposable();
    private CustomerRepository mCustomerRepository;
    /**
     * Used only to find the report folder.
     */
    private Context mContext;

    @Inject
    public CustomerListViewModel(Context context, CustomerRepository customerRepository) {
        mCustomers = new MutableLiveData<>();
        mCustomerRepository = customerRepository;
        reportFile = new MutableLiveData<>();
        success = new MutableLiveData<>();
        waitDialog = new MutableLiveData<>();
        mContext = context;
    }

    public void buildReport() {
        File baseFolder = FileUtils.getNoteRemisionFolder(mContext);
        if (!baseFolder.exists()) {
            // mkdir creates only the last folder level.
            baseFolder.mkdir();
        }
        // The file name is fixed, so every report targets the same path.
        File file = new File(baseFolder, "listado de clientes.pdf");
        // setValue needs the main thread, so buildReport must be called from it.
        waitDialog.setValue(true);
        disposable.add(
                mCustomerRepository.getCustomers()
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMapSingle(new Function<List<Customer>, SingleSource<Boolean>>() {
                            @Override
                            public SingleSource<Boolean> apply(@NonNull List<Customer> customerList) throws Exception {
                                return mCustomerRepository.generate(customerList, file);
                            }
                        })
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // waitDialog goes false before success becomes true, so the
                                    // touch block is already lifted when the fragment shows the
                                    // dialog.
                                    waitDialog.setValue(false);
                                    success.setValue(true);
                                    reportFile.setValue(file);
                                } else {
                                    waitDialog.setValue(false);
                                    success.setValue(false);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                waitDialog.setValue(false);
                                success.setValue(false);
                            }
                        })
        );
    }

    public void loadAllCustomer() {
        Log.d(TAG, "loadAllCustomers");
        // Without take, this stays subscribed and pushes every new list until the disposable is
        // cleared.
        disposable.add(mCustomerRepository.getCustomers().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Consumer<List<Customer>>() {
                            @Override
                            public void accept(List<Customer> customers) throws Exception {
                                mCustomers.setValue(customers);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // A load error sets success to false, which makes the fragment
                                // show its failure message.
                                success.setValue(false);
                            }
                        }
                ));
    }

    public void deleteCustomer(Customer customer) {
        Log.d(TAG, "Delete item" + customer.toString());
        mCustomerRepository.deleteCustomer(customer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is added here so onCleared can cancel a delete that is
                        // still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "Delete complete");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d(TAG, "Delete error", e);
                        success.setValue(false);
                    }
                });
    }

    public LiveData<List<Customer>> getCustomers() {
        return mCustomers;
    }

    /**
     * Exposed as MutableLiveData so the fragment can reset values itself, as it does with success.
     */
    public MutableLiveData<File> getReportFile() {
        return reportFile;
    }

    public MutableLiveData<Boolean> getWaitDialog() {
        return waitDialog;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) {
            // Clearing disposes every tracked subscription so no callback touches the LiveData
            // after the view model is gone.
            disposable.clear();
            disposable = null;
        }
    }
}
