/*
 * Lists stored catalogs and lets the user add one, edit one, delete one, or turn one into a
 * document in a chosen Format. Navigation to the configurator carries either null for a new
 * catalog or the catalog as Gson JSON for an edit. A build request goes to
 * catalogListViewModel.buildCatalog. The view model's waitDialog LiveData then shows an overlay
 * and blocks touches, and its successGenerate LiveData either shows a snackbar or opens the share,
 * view and print dialog built in onCreate. That dialog reads the generated file from getmCatalog()
 * only when an option is tapped, after onCreateView has created the view model. onResume reloads
 * the list through getAllCatalogs().
 */
package mx.jalnenia.notaremision.ui.catalogs;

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

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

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

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.CatalogAdapter;
import mx.jalnenia.notaremision.databinding.FragmentCatalogListBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.enums.Format;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.util.NavUtils;

public class CatalogListFragment extends Fragment implements Injectable {

    private static final String TAG = "CatalogListFragment";
    /**
     * Set in onCreateView and cleared in onDestroy, and the observers, listeners and ad callbacks
     * all read it.
     */
    private FragmentCatalogListBinding binding;

    /**
     * Filled by CatalogListFragment_MembersInjector, and onCreateView needs it set before it asks
     * for the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CatalogListViewModel catalogListViewModel;

    @Inject
    CatalogAdapter catalogAdapter;

    @Inject
    Gson gson;

    /**
     * Built once in onCreate and shown again after each successful generation.
     */
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the dialog is built here, and its click handler reaches catalogListViewModel
        // lazily, so the view model may still be null at this point.
        buildDialog();
    }

    private void buildDialog() {
        //init dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.option_title);
        // Passing -1 preselects no entry, so every tap fires onClick, and the indices map to 0
        // share, 1 open, 2 print, which fixes the order of R.array.options_dialog.
        builder.setSingleChoiceItems(R.array.options_dialog, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // Takes the file the view model holds at tap time, which is the one produced by
                // the last successful build.
                File file = catalogListViewModel.getmCatalog().getValue();

                // The authority string has to match the FileProvider declared for the app, and
                // getUriForFile throws if the file lies outside that provider's configured paths.
                final Uri contentUri = FileProvider.getUriForFile(getActivity(), "mx.jalnenia.notaremision.fileprovider", file);

                switch (item) {
                    case 0:
                        if (contentUri != null) {
                            final Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                                    .setType("application/pdf")
                                    .setStream(contentUri)
                                    .getIntent();
                            // Grants the chosen app temporary read access to the content URI,
                            // since it cannot open the file path directly.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, getActivity().getResources().getString(R.string.option_share)));
                        }
                        break;
                    case 1:
                        // Opens the document in whatever installed app handles PDFs, with the same
                        // read grant as sharing.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(contentUri, "application/pdf");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                        break;
                    case 2:
                        // Sends the already generated PDF to the print framework byte for byte
                        // instead of rendering pages here.
                        PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {

                            @Override
                            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                                InputStream in = null;
                                OutputStream out = null;

                                try {

                                    // Returns early if the job is cancelled before copying, as the
                                    // callback contract requires.
                                    if (cancellationSignal.isCanceled()) {
                                        callback.onWriteCancelled();
                                        return;
                                    }

                                    in = getContext().getContentResolver().openInputStream(contentUri);
                                    out = new FileOutputStream(destination.getFileDescriptor());

                                    // The loop copies in 1024-byte chunks until read returns -1 at
                                    // end of stream. For example, a 2500-byte file is read as
                                    // 1024, 1024 and 452 bytes, and the fourth read ends the loop.
                                    byte[] buf = new byte[1024];
                                    int bytesRead;
                                    while ((bytesRead = in.read(buf)) > 0) {
                                        out.write(buf, 0, bytesRead);
                                    }

                                    // Reports ALL_PAGES because the whole file is written,
                                    // whatever page ranges were requested.
                                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                                } catch (FileNotFoundException ee) {
                                    ee.printStackTrace();
                                    callback.onWriteFailed(ee.getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callback.onWriteFailed(e.getMessage());
                                } finally {
                                    // Closes both streams on every path, including cancellation
                                    // and failure, and only logs close errors because the callback
                                    // result has already been sent.
                                    try {
                                        if (in != null) in.close();
                                        if (out != null) out.close();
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
                                // The document is named after the file, and true tells the
                                // framework the layout changed, so it asks onWrite for content.
                                callback.onLayoutFinished(new PrintDocumentInfo.Builder(file.getName()).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
                            }

                        };

                        PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
                        // Gives the job the app name plus " note" as the label shown in the system
                        // print queue.
                        String jobName = getActivity().getString(R.string.app_name) + " note";
                        printManager.print(jobName, printAdapter, null);
                        break;
                }

                // Dismisses the chooser after any option, including one that launched nothing.
                dialog.dismiss();
            }
        });
        dialog = builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Scopes the view model to this fragment through the injected factory, and it must exist
        // before initRecycle and the observers below use it.
        catalogListViewModel = ViewModelProviders.of(this, viewModelFactory).get(CatalogListViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_list, container, false);

        NavController navController = NavHostFragment.findNavController(this);

        binding.setViewModel(catalogListViewModel);

        // Lets the layout's data binding observe the view model's LiveData with this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);

        binding.addCatalog.setOnClickListener(view -> {
            Log.d(TAG, "launch new fragment");
            // A null catalog argument tells the configurator to start a new catalog, whereas
            // onEdit passes JSON.
            navController.navigate(
                    CatalogListFragmentDirections
                            .actionNavCatalogsListToNavConfigurator(null), NavUtils.getNavOptions());
        });

        initRecycle();

        catalogListViewModel.getmCatalog().observe(getViewLifecycleOwner(), new Observer<File>() {
            @Override
            public void onChanged(File catalog) {
            }
        });

        // True shows the overlay and sets FLAG_NOT_TOUCHABLE on the activity window so no input
        // reaches the screen while a build runs, and false clears the flag and hides the overlay.
        catalogListViewModel.getWaitDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.waitDialog.setVisibility(View.VISIBLE);
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    binding.waitDialog.setVisibility(View.GONE);
                }
            }
        });

        // Handles three states: null means nothing to report, false shows a failure snackbar, and
        // true opens the action dialog.
        catalogListViewModel.getSuccessGenerate().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) return;
                if (!aBoolean) {
                    Snackbar.make(getView(), R.string.failed_message_catalog, Snackbar.LENGTH_LONG).show();
                }else {
                    // The touch block is lifted here as well, so the dialog can be tapped even if
                    // waitDialog has not yet reported false.
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    dialog.show();
                    // Resets the value to null because LiveData re-delivers its latest value to a
                    // new observer, which would otherwise reopen the dialog when the view is
                    // recreated.
                    catalogListViewModel.getSuccessGenerate().setValue(null);
                }
            }
        });

        //listener for ads
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                // After a failed load, another request is issued from inside the failure callback.
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
            }

        });

        // The first request is made here, and the banner is only made visible from onAdLoaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        return binding.getRoot();
    }

    /**
     * Sets up a vertical list with dividers, keeps the adapter fed from the catalogs LiveData, and
     * routes row actions to dialogs, the view model or navigation.
     */
    private void initRecycle() {
        //recycler
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerCatalogs.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        binding.recyclerCatalogs.addItemDecoration(dividerItemDecoration);
        binding.recyclerCatalogs.setHasFixedSize(true);
        binding.recyclerCatalogs.setLayoutManager(layoutManager);

        // Each emission replaces the whole adapter data set and redraws every row rather than
        // diffing.
        catalogListViewModel.getCatalogs().observe(getViewLifecycleOwner(), catalogs -> {
            catalogAdapter.setData(catalogs);
            catalogAdapter.notifyDataSetChanged();
            Log.d(TAG, "notify recycleview:" + catalogs.size());

        });

        NavController navController = NavHostFragment.findNavController(this);

        Log.d(TAG, "customer -adapter:" + catalogAdapter);

        // onPdf and onShare behave the same: both ask for a Format and then start the same
        // buildCatalog call.
        catalogAdapter.setCatalogListListener(new CatalogAdapter.CatalogListListener() {
            @Override
            public void onPdf(Catalog catalog) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.catalog_title_format_pdf);
                builder.setSingleChoiceItems(R.array.catalog_options_format_dialog, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        Log.d(TAG, "ITEM:" + item);
                        // The tapped index selects the enum constant in declaration order, so
                        // index 0 gives the first Format, which ties
                        // R.array.catalog_options_format_dialog to the Format declaration order.
                        Log.d(TAG, "NAME ENUM:" + Format.values()[item]._name);
                        // Closes the format picker before the build starts, so the wait overlay is
                        // not covered by it.
                        dialog.dismiss();
                        catalogListViewModel.buildCatalog(catalog, Format.values()[item]);
                    }
                });
                builder.create().show();
            }

            @Override
            public void onShare(Catalog catalog) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.catalog_title_format_pdf);
                builder.setSingleChoiceItems(R.array.catalog_options_format_dialog, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        Log.d(TAG, "ITEM:" + item);
                        Log.d(TAG, "NAME ENUM:" + Format.values()[item]._name);
                        dialog.dismiss();
                        catalogListViewModel.buildCatalog(catalog, Format.values()[item]);
                    }
                });
                builder.create().show();
            }
            @Override
            public void onDelete(Catalog catalog) {
                // Deleting is left to the view model, and the list refreshes through the catalogs
                // observer.
                catalogListViewModel.deleteCatalog(catalog);
            }

            @Override
            public void onEdit(Catalog catalog) {
                // Serialises the catalog with the injected Gson so it can travel as a String
                // navigation argument.
                final CatalogListFragmentDirections.ActionNavCatalogsListToNavConfigurator action =
                        CatalogListFragmentDirections.actionNavCatalogsListToNavConfigurator(gson.toJson(catalog));
                navController.navigate(action, NavUtils.getNavOptions());
            }
        });

        binding.recyclerCatalogs.setAdapter(catalogAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that changes saved in the configurator show when the user
        // comes back.
        catalogListViewModel.getAllCatalogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference when the fragment is destroyed.
        binding = null;
    }
}
