/*
 * Shows a dialog of address fields that the user cannot cancel. It is prefilled from an Address
 * passed as JSON in the "address" argument. When confirmed, it builds a new Address from the
 * fields and posts it to an AddressViewModel scoped to the host activity, where other screens of
 * that activity can read it. onCreateView parses the argument and fetches the view model,
 * onCreateDialog inflates the binding and wires the buttons, and onResume copies the parsed
 * address into the fields. The binding made in onCreateDialog is shared by the click handlers and
 * onResume until onDestroy clears it.
 */
package mx.jalnenia.notaremision.ui.address;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.databinding.FragmentAddressBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.support.validation.Validator;

public class AddressFragment extends DialogFragment implements Injectable {
    private static final String TAG = "AddressFragment";
    private FragmentAddressBinding binding;
    private AddressViewModel addressViewModel;
    /**
     * Address parsed from the arguments; used only to prefill the fields, never edited or saved
     * itself.
     */
    private Address mAddress;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    Gson gson;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle; only the "address" key itself may be absent.
        String addressJson = getArguments().getString("address");

        // A missing key leaves mAddress null, and onResume then leaves every field as inflated.
        mAddress = (addressJson==null) ? null : gson.fromJson(addressJson, Address.class);
        // Scoping to the activity rather than this fragment lets the saved address outlive the
        // dialog and reach any screen that asks the same activity for AddressViewModel.
        addressViewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                                             .get(AddressViewModel.class);
        // The dialog content is set in onCreateDialog, so the superclass view is returned
        // unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the isCancelable override, back press and outside touches do not close the
        // dialog; only the three buttons call dismiss.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the Dialog, not a fragment container, hosts the root
        // view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_address,
                null, false);
        binding.setLifecycleOwner(this);

        Validator validator = new Validator(binding);

        SharedPreferences pref = getContext().getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE);
        // The stored PREFERRED_THEME flag picks the dialog theme: true gives AppTheme_NoActionBar,
        // false or absent gives the light variant.
        int theme = pref.getBoolean("PREFERRED_THEME", false)?R.style.AppTheme_NoActionBar:R.style.AppTheme_Light_NoActionBar;

        Dialog dialog = new Dialog(getContext(), theme);
        dialog.setOwnerActivity(getActivity());
        dialog.setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // An invalid form returns early and the dialog stays open. A valid one starts from a new
        // Address, so only the seven fields copied below are set on the saved object.
        binding.addressOk.setOnClickListener(view -> {
            Log.d(TAG, ":::" + getTargetFragment());
            Log.d(TAG, "Validate:" + validator.validate());
            if (!validator.validate()) return;

            Address address = new Address();
            address.setStreet(binding.streetValue.getText().toString());
            address.setState(binding.estadoValue.getText().toString());
            address.setNumInt(binding.numIntValue.getText().toString());
            address.setNumExt(binding.numExtValue.getText().toString());
            address.setMunicipio(binding.municipioValue.getText().toString());
            address.setCp(binding.cpValue.getText().toString());
            address.setColonia(binding.coloniaValue.getText().toString());
            // postValue queues the update for the main thread, so observers receive it after this
            // handler returns, even though dismiss follows at once.
            addressViewModel.save(address);
            dismiss();
        });
        binding.addressKo.setOnClickListener(view -> dismiss());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the dialog resets any edited field to the
        // passed-in value.
        if (mAddress != null) {
            binding.streetValue.setText(mAddress.getStreet());
            binding.estadoValue.setText(mAddress.getState());
            binding.numIntValue.setText(mAddress.getNumInt());
            binding.numExtValue.setText(mAddress.getNumExt());
            binding.municipioValue.setText(mAddress.getMunicipio());
            binding.cpValue.setText(mAddress.getCp());
            binding.coloniaValue.setText(mAddress.getColonia());
        }
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the click handlers and onResume would find a null binding.
        binding = null;
    }
}
