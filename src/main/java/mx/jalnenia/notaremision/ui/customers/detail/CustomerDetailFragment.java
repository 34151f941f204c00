/*
 * Screen for creating or editing one customer. Form input is copied into a Customer, and
 * CustomerViewModel saves or updates it. The fragment reacts to the view model's wait and success
 * LiveData by blocking touches and then leaving the screen or showing an error. The address is
 * picked on a separate screen: it goes out as JSON in a navigation argument and comes back through
 * the activity-scoped AddressViewModel. The injected factory and Gson must be set before
 * onCreateView runs, because both are used there.
 */
package mx.jalnenia.notaremision.ui.customers.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.databinding.FragmentDetailCustomerBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.ui.address.AddressViewModel;
import mx.jalnenia.notaremision.util.NavUtils;
import mx.jalnenia.notaremision.view.FragmentBaseView;
import mx.jalnenia.support.validation.Validator;

public class CustomerDetailFragment extends FragmentBaseView implements Injectable {
	private static final String TAG = "CustomerFragment";
	/**
	 * Injected by CustomerDetailFragment_MembersInjector through direct field assignment, so these
	 * fields cannot be private.
	 */
	@Inject ViewModelProvider.Factory viewModelFactory;
	@Inject Gson gson;
	/**
	 * Customer being edited; null for a new customer until an address arrives or save is pressed.
	 */
	private Customer mCustomer;
	private CustomerViewModel customerViewModel;
	/**
	 * True only when a "customer" argument was supplied, which makes saving call update instead of
	 * insert.
	 */
	private boolean isUpdate;
	FragmentDetailCustomerBinding binding;

	public CustomerDetailFragment() {
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		customerViewModel = ViewModelProviders.of(this, viewModelFactory).get(CustomerViewModel.class);

		// Scoped to the activity rather than this fragment, so an address chosen on the address
		// screen reaches this screen after navigating back. It is cleared only for a fresh form,
		// not when this form's view is re-created, before the observer below is attached.
		final AddressViewModel addressViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()),
				viewModelFactory).get(AddressViewModel.class);
		if (savedInstanceState == null && binding == null) addressViewModel.clear();

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_customer, container, false);
		Validator validator = new Validator(binding);
		// An edit arrives as a Gson-serialized Customer under the "customer" argument; without it
		// the form starts empty.
		if ((getArguments() != null) && (getArguments().getString("customer") != null)) {
			mCustomer = gson.fromJson(getArguments().getString("customer"), Customer.class);
			isUpdate = true;
		}
		binding.setLifecycleOwner(this);
		NavController controller = NavHostFragment.findNavController(this);
		Log.d(TAG, "CUSTOMER");
		binding.withoutAddressValue.setOnCheckedChangeListener((buttonView, isChecked) -> {
			Log.d(TAG, "Is checked: " + isChecked);
			if (isChecked) {
				binding.contentAdddres.setVisibility(View.GONE);
			} else {
				// Unchecking "without address" drops an address that reports itself empty, along
				// with its text, so a real address must be picked before saving passes the check
				// below.
				if ((mCustomer != null) && (mCustomer.getAddress() != null) && (mCustomer.getAddress().isEmpty())) {
					mCustomer.setAddress(null);
					binding.completeAddress.setText("");
				}
				binding.contentAdddres.setVisibility(View.VISIBLE);
			}
		});
		binding.addressIcon.setOnClickListener(v -> {
			// Sends the current address as JSON, or null when none, so the address screen can
			// start prefilled.
			CustomerDetailFragmentDirections.ActionNavCustomerToNavAddress navAddress = CustomerDetailFragmentDirections.actionNavCustomerToNavAddress(
					mCustomer != null && (mCustomer.getAddress() != null)? gson.toJson(mCustomer.getAddress()):null);
			Log.d(TAG, navAddress.toString());
			controller.navigate(navAddress, NavUtils.getNavOptions());
		});
		customerViewModel.getWaitDialog().observe(getViewLifecycleOwner(), flag -> {
			System.out.println(flag);
			// FLAG_NOT_TOUCHABLE stops the window from taking touches while a save runs, which
			// prevents a second submit; the false branch must clear it again or the screen stays
			// frozen.
			if (flag) {
				getActivity().getWindow()
						.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
								WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				binding.waitDialog.setVisibility(View.VISIBLE);
			} else {
				binding.waitDialog.setVisibility(View.GONE);
				getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			}
		});
		customerViewModel.getSuccess().observe(getViewLifecycleOwner(), success -> {
			if (success) {
				// A successful save or update returns to the previous screen; a failure keeps the
				// form and shows a Snackbar.
				controller.popBackStack();
			} else {
				Snackbar.make(Objects.requireNonNull(getView()), R.string.failed_message, Snackbar.LENGTH_LONG).show();
			}
		});
		addressViewModel.getAddress().observe(getViewLifecycleOwner(), address -> {
			// The address may arrive before any customer exists, for example on a new form, so one
			// is created to hold it.
			if (mCustomer == null) {
				mCustomer = new Customer();
			}
			mCustomer.setAddress(address);
			binding.completeAddress.setText(address.toString());
			binding.completeAddress.setVisibility(View.VISIBLE);
			Log.d(TAG, "address:" + address);
		});
		binding.saveOk.setOnClickListener(v -> {
			if (mCustomer == null) {
				mCustomer = new Customer();
			}
			// With an address required, both a stored Address and non-empty display text must be
			// present. When no address is wanted, an Address filled by fillEmpty is stored
			// instead.
			if (!binding.withoutAddressValue.isChecked()) {
				if ((mCustomer.getAddress() == null) || (TextUtils.isEmpty(binding.completeAddress.getText()))) {
					Snackbar.make(v, R.string.message_error_address_01, Snackbar.LENGTH_LONG).show();
					return;
				}
			}
			else {
				Address newAddres = new Address();
				newAddres.fillEmpty();
				mCustomer.setAddress(newAddres);
			}
			// Email is optional: its validation is switched off when the field is blank and
			// switched back on otherwise, so validate() checks format only for a typed email.
			if (TextUtils.isEmpty(binding.emailValue.getText())) {
				validator.disableValidation(binding.emailValue);
			} else {
				validator.enableValidation(binding.emailValue);
			}
			if (!validator.validate()) return;

			// Fields are copied only after validation passes, so a rejected save leaves
			// mCustomer's text fields untouched.
			mCustomer.setMovil(binding.movilValue.getText().toString());
			mCustomer.setName(binding.razonSocialValue.getText().toString());
			mCustomer.setPhone(binding.phoneValue.getText().toString());
			mCustomer.setEmail(binding.emailValue.getText().toString());
			mCustomer.setWithoutAddress(binding.withoutAddressValue.isChecked());
			customerViewModel.saveUpdate(mCustomer, isUpdate);
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		binding.adView.loadAd(adRequest);
		return binding.getRoot();
	}

	@Override
	public void bindViewModel() {
		// Fills the form from an edited customer, including the address text when one is stored;
		// with a null customer the form stays blank.
		if (mCustomer != null) {
			binding.movilValue.setText(mCustomer.getMovil());
			binding.razonSocialValue.setText(mCustomer.getName());
			binding.phoneValue.setText(mCustomer.getPhone());
			binding.emailValue.setText(mCustomer.getEmail());
			binding.withoutAddressValue.setChecked(mCustomer.isWithoutAddress());
			if (mCustomer.getAddress() != null) {
				binding.completeAddress.setText(mCustomer.getAddress().toString());
				binding.completeAddress.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void unbindViewModel() {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the binding here lets the binding == null test above tell a fresh form apart
		// from a view re-created on the same fragment.
		binding = null;
	}
}
