/*
 * View model that runs customer inserts and updates on the IO scheduler and reports the outcome on
 * the main thread through two LiveData flags. waitDialog turns true when a save starts and false
 * when it ends. success then becomes true or false according to the result. Subscriptions go into
 * a CompositeDisposable, which is disposed in onCleared, so a result arriving after clearing sets
 * no LiveData.
 */
package mx.jalnenia.notaremision.ui.customers.detail;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.repositories.CustomerRepository;
import mx.jalnenia.notaremision.persistence.model.Customer;

public class CustomerViewModel extends ViewModel {
	private static final String TAG = "CustomerViewModel";
	private CustomerRepository mCustomerRepository;
	private MutableLiveData<Boolean> waitDialog;
	private MutableLiveData<Boolean> success;
	private CompositeDisposable disposable;

	@Inject
	public CustomerViewModel(CustomerRepository customerRepository) {
		mCustomerRepository = customerRepository;
		waitDialog = new MutableLiveData<>();
		success = new MutableLiveData<>();
		disposable = new CompositeDisposable();
	}

	public void saveUpdate(Customer customer, boolean isUpdate) {
		// setValue must be called on the main thread, which holds because the fragment calls this
		// from a click listener.
		waitDialog.setValue(true);
		if (isUpdate) {
			Log.d(TAG, "::::update:" + customer.toString());
			// Update uses a CompletableObserver, so it registers its Disposable in onSubscribe,
			// unlike the save branch, which adds the Disposable returned by subscribe.
			mCustomerRepository.updateCustomer(customer)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new CompletableObserver() {
						@Override
						public void onSubscribe(Disposable d) {
							disposable.add(d);
						}

						@Override
						public void onComplete() {
							Log.d(TAG, "complete update");
							// waitDialog is cleared before success is set, so touches are restored
							// before the fragment navigates back or shows its error.
							waitDialog.setValue(false);
							success.setValue(true);

						}

						@Override
						public void onError(Throwable e) {
							Log.d(TAG, "failed update");
							waitDialog.setValue(false);
							success.setValue(false);
						}
					});
		} else {
			Log.d(TAG, "Save::");
			// The emitted result is ignored; any emission counts as success and any error as
			// failure.
			disposable.add(mCustomerRepository.saveCustomer(customer)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(result -> {
						Log.d(TAG, "INSERT success");
						waitDialog.setValue(false);
						success.setValue(true);
					}, error -> {
						error.printStackTrace();
						Log.d(TAG, ":::");
						waitDialog.setValue(false);
						success.setValue(false);
					}));


		}
	}

	public MutableLiveData<Boolean> getWaitDialog() {
		return waitDialog;
	}

	public LiveData<Boolean> getSuccess() {
		return success;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		if (disposable != null) {
			// Disposing cancels pending repository work and drops its callbacks.
			disposable.dispose();
		}
	}
}
