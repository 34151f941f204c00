/*
 * Shows the stored customers in a list where the user can add, edit, delete or pick one, and
 * builds a PDF of all customers to share, view or print. onCreateView connects the view model's
 * LiveData to the views: the customer list feeds the adapter, the wait flag shows an overlay and
 * blocks touches, and a true success value opens the option dialog from buildDialog. That dialog
 * reads the report file when the user picks an option. bindViewModel starts the customer load.
 * When opened with the selectable argument, tapping a customer passes it to the activity-scoped
 * NoteViewModel and goes back.
 */
package mx.jalnenia.notaremision.ui.customers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.CustomerAdapter;
import mx.jalnenia.notaremision.databinding.FragmentCustomerListBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.ui.home.NoteViewModel;
import mx.jalnenia.notaremision.util.NavUtils;
import mx.jalnenia.notaremision.view.FragmentBaseView;

public class CustomerListFragment extends FragmentBaseView implements Injectable {

    private static final String TAG = "CustomerListFragment";
    /**
     * Built once in buildDialog and shown each time a report succeeds; its click handler uses the
     * report file that is current at click time.
     */
    private AlertDialog dialog;
    private CustomerListViewModel customerListViewModel;

    /**
     * These injected fields are package-private so CustomerListFragment_MembersInjector can assign
     * them directly.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    CustomerAdapter customerAdapter;

    @Inject
    Gson gson;

    private FragmentCustomerListBinding binding;
    /**
     * Taken from the "selectable" argument; stays false when there are no arguments or no such
     * key, and then tapping a row does nothing.
     */
    private boolean selectable = false;
    /**
     * Scoped to the activity rather than this fragment, so a customer set here can be read by
     * other screens that share that activity's NoteViewModel.
     */
    private NoteViewModel noteViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        if (getArguments() != null) {
            selectable = getArguments().getBoolean("selectable", false);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_list, container, false);

        // One NavController is shared by the add, edit and select handlers below.
        NavController navController = NavHostFragment.findNavController(this);

        // Passes a null "customer" argument, unlike onEdit, which passes the customer as JSON.
        binding.addCustomer.setOnClickListener(view -> navController.navigate(CustomerListFragmentDirections.actionNavCustomerListToNavCustomer(null), NavUtils.getNavOptions()));

        binding.exportPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only starts the report; the result comes back through the wait and success
                // observers below.
                customerListViewModel.buildReport();
            }
        });

        noteViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NoteViewModel.class);

        // Scoped to this fragment, so the same instance and its LiveData survive a view being
        // recreated.
        customerListViewModel = ViewModelProviders.of(this, viewModelFactory).get(CustomerListViewModel.class);

        binding.setViewModel(customerListViewModel);
        binding.setLifecycleOwner(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerCustomers.setLayoutManager(layoutManager);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        binding.recyclerCustomers.addItemDecoration(dividerItemDecoration);
        // The RecyclerView's own size does not depend on how many rows the adapter holds.
        binding.recyclerCustomers.setHasFixedSize(true);
        binding.recyclerCustomers.setAdapter(customerAdapter);
        customerAdapter.setCustomerListener(new CustomerAdapter.CustomerListListener() {
            @Override
            public void onDelete(Customer customer) {
                customerListViewModel.deleteCustomer(customer);
            }

            @Override
            public void onSelect(Customer c) {
                // Outside selection mode a tap is ignored. The customer goes to the
                // activity-scoped model so the previous screen can read it after navigateUp.
                if (selectable) {
                    navController.navigateUp();
                    noteViewModel.setCustomerSelected(c);
                }
            }

            @Override
            public void onEdit(Customer customer) {
                gson.toJson(customer);
                // The customer is passed as a JSON string in the "customer" argument of the
                // action.
                CustomerListFragmentDirections.ActionNavCustomerListToNavCustomer customerDirections = CustomerListFragmentDirections.actionNavCustomerListToNavCustomer(gson.toJson(customer));
                navController.navigate(customerDirections, NavUtils.getNavOptions());
            }
        });
        // setupRecyclerView then replaces the layout manager and adapter set above; because the
        // divider was already added here, it does not add a second one.
        buildDialog();
        setupRecyclerView();
        // Observing with the view's lifecycle removes this observer when the view is destroyed, so
        // a recreated view does not stack extra observers.
        customerListViewModel.getCustomers().observe(getViewLifecycleOwner(), new Observer<List<Customer>>() {
            @Override
            public void onChanged(List<Customer> customers) {
                customerAdapter.setData(customers);
                // Every emission redraws all rows, whatever changed.
                customerAdapter.notifyDataSetChanged();
            }
        });

        // The ad is made visible only after an ad has loaded.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure sends a fresh request right away, so loading is retried after every
                // failure.
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        // True shows the overlay and sets FLAG_NOT_TOUCHABLE on the activity window so no touch
        // reaches any view while the report is built; false undoes both.
        customerListViewModel.getWaitDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean wait) {
                if (wait) {
                    binding.waitDialog.setVisibility(View.VISIBLE);
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    binding.waitDialog.setVisibility(View.GONE);
                }
            }
        });

        customerListViewModel.getSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean success) {
                // Null is the reset value set further down, so it is ignored.
                if (success == null) return;
                if (!success) {
                    // Failed loads, deletes and reports all end up here and show the same message.
                    Snackbar.make(getView(), R.string.failed_message, Snackbar.LENGTH_LONG).show();
                } else {
                    // The touch block is cleared again before showing the dialog, so the dialog
                    // can take input.
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    dialog.show();
                    // LiveData hands its last value to new observers; resetting to null stops a
                    // recreated view from reopening the dialog with a stale true.
                    customerListViewModel.getSuccess().setValue(null);
                }
            }
        });

        customerListViewModel.getReportFile().observe(getViewLifecycleOwner(), new Observer<File>() {
            @Override
            public void onChanged(File file) {

            }
        });

        return binding.getRoot();
    }

    /**
     * Builds a single-choice list from R.array.options_dialog with nothing preselected (-1); each
     * pick acts on the report file and then closes the dialog.
     */
    private void buildDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.option_title);
        builder.setSingleChoiceItems(R.array.options_dialog, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // This is read when the option is clicked; buildReport sets reportFile just after
                // success becomes true, so by the time the user clicks, the file is set.
                File reportFile = customerListViewModel.getReportFile().getValue();
                // FileProvider turns the file path into a content URI that other apps can open
                // once read permission is granted on the intent.
                Uri fileUri = FileProvider.getUriForFile(getActivity(),
                        "mx.jalnenia.notaremision.fileprovider",
                        reportFile);

                Intent intent = null;
                switch (item) {
                    case 0: // Sharing
                        if (fileUri != null) {
                            intent = ShareCompat.IntentBuilder.from(getActivity())
                                    .setType("application/pdf")
                                    .setStream(fileUri)
                                    .getIntent();
                            // Without the read grant, the receiving app could not open the content
                            // URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(intent, getActivity().getResources().getString(R.string.option_share)));
                        }
                        break;
                    case 1: // Viewing
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(fileUri, "application/pdf");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                        break;
                    case 2: // Printing
                        // The print adapter streams the finished PDF unchanged instead of drawing
                        // pages.
                        PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
                        PrintDocumentAdapter printDocumentAdapter = new PrintDocumentAdapter() {
                            @Override
                            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                                // Honors a cancel that arrived before writing started.
                                if (cancellationSignal.isCanceled()) {
                                    callback.onWriteCancelled();
                                    return;
                                }
                                InputStream input = null;
                                OutputStream output = null;
                                try {
                                    input = getContext().getContentResolver().openInputStream(fileUri);
                                    output = new FileOutputStream(destination.getFileDescriptor());
                                    // The file is copied in 1024-byte chunks; the loop ends when
                                    // read returns -1 at end of stream, and also on 0.
                                    byte[] buf = new byte[1024];
                                    int bytesRead;
                                    while ((bytesRead = input.read(buf)) > 0) {
                                        output.write(buf, 0, bytesRead);
                                    }
                                    // The whole file is copied whatever pages were requested, so
                                    // it reports all pages as written.
                                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                                } catch (FileNotFoundException ee) {
                                    ee.printStackTrace();
                                    // The exception text becomes the failure message shown by the
                                    // print framework.
                                    callback.onWriteFailed(ee.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callback.onWriteFailed(e.toString());
                                } finally {
                                    // Both streams are closed even after a failure; errors while
                                    // closing are only printed.
                                    try {
                                        if (input != null) {
                                            input.close();
                                        }
                                        if (output != null) {
                                            output.close();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                                if (cancellationSignal.isCanceled()) {
                                    callback.onLayoutCancelled();
                                    return;
                                }
                                // Uses the file name as the document name and sets no page count.
                                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder(reportFile.getName()).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                                // Passing true marks the content as changed, so the print
                                // framework goes on to request onWrite.
                                callback.onLayoutFinished(pdi, true);
                            }
                        };
                        String jobName = getActivity().getString(R.string.app_name) + " note";
                        printManager.print(jobName, printDocumentAdapter, null);
                        break;
                }
                // The dialog closes after any pick, including an index with no matching case.
                dialog.dismiss();
            }
        });
        dialog = builder.create();
    }

    /**
     * Sets the list's layout manager and adapter again, this time with the application context;
     * the divider only when none is set yet.
     */
    private void setupRecyclerView() {
        final RecyclerView dataRecyclerView = binding.recyclerCustomers;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        dataRecyclerView.setLayoutManager(layoutManager);
        if (dataRecyclerView.getItemDecorationCount() == 0) dataRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity().getApplicationContext(), layoutManager.getOrientation()));
        dataRecyclerView.setAdapter(customerAdapter);
    }

    @Override
    public void bindViewModel() {
        Log.d(TAG, "::::::" + " bindViewModel");
        // Each call adds another subscription to the view model, and each one keeps updating the
        // customer list.
        customerListViewModel.loadAllCustomer();
    }

    @Override
    public void unbindViewModel() {

    }

    @Override
    public void onDestroyView() {
        // The ad view goes with its view, so an ad answering later calls no listener.
        binding.adView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released only here, after onDestroyView has already destroyed the ad
        // view.
        binding = null;
    }
}
