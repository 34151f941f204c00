/*
 * Holds the last saved Address in a LiveData that screens sharing this view model can observe.
 */
package mx.jalnenia.notaremision.ui.address;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import mx.jalnenia.notaremision.persistence.model.Address;

public class AddressViewModel extends ViewModel {
    private static final String TAG="AddressViewModel";
    private MutableLiveData<Address> mAddress = new MutableLiveData<>();

    @Inject
    public AddressViewModel() {
    }

    public void save(Address address) {
        mAddress.postValue(address);
    }

    /**
     * Swaps in a new, empty LiveData instead of clearing the value, so observers of the old
     * instance get no more updates and callers must call getAddress again.
     */
    public void clear() { mAddress = new MutableLiveData<>(); }

    public MutableLiveData<Address> getAddress() {
        return mAddress;
    }
}
