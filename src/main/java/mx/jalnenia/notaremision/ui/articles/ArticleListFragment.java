/*
 * Shows the stored articles in a list where the user can add, edit, delete or pick them, and can
 * export the list as a PDF. onCreateView wires the view model's LiveData to the adapter, to a wait
 * overlay and to the success handling, and it loads the ad banner. Adapter callbacks either open
 * the article editor with the article as JSON, hand the article to the activity-scoped
 * NoteViewModel and go back, or toggle a selection whose count shows in the options menu. Export
 * calls buildReport, and a true success value then shows the dialog from buildDialog to share,
 * view or print the report file. onResume reloads the articles each time the screen comes back.
 */
package mx.jalnenia.notaremision.ui.articles;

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
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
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
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.ArticleAdapter;
import mx.jalnenia.notaremision.databinding.FragmentArticleListBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.ui.home.NoteViewModel;
import mx.jalnenia.notaremision.util.NavUtils;

public class ArticleListFragment extends Fragment implements Injectable {
    private static final String TAG = "ArticleListFragment";
    /**
     * Built from the fragment-scoped provider in onCreateView, so it is kept while this fragment
     * exists.
     */
    private ArticleListViewModel articleListViewModel;
    /**
     * Taken from the activity-scoped provider, so articles picked here reach other screens that
     * use the same activity's NoteViewModel.
     */
    private NoteViewModel noteViewModel;
    private FragmentArticleListBinding binding;
    /**
     * Read from the arguments: selectable sends one tapped article back, and multiselect makes
     * taps toggle a selection and turns on the options menu.
     */
    private boolean selectable = false;
    private boolean multiselect = false;
    /**
     * Net number of articles toggled on, shown as the title of selectedItemCount; toggling on adds
     * one and toggling off subtracts one.
     */
    private int itemCount = 0;
    /**
     * Assigned only in onCreateOptionsMenu, which the framework calls only when multiselect
     * enabled the menu; setMenuItemTitle relies on it.
     */
    private MenuItem selectedItemCount;
    /**
     * Built once per view by buildDialog and shown by the success observer after a report has been
     * built.
     */
    private AlertDialog dialog;

    @Inject
    Gson gson;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ArticleAdapter articleAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Needs viewModelFactory, so members injection must have run before this method.
        articleListViewModel = ViewModelProviders.of(this, viewModelFactory).get(ArticleListViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_list, container, false);
        // Each new view starts counting selections from zero.
        itemCount=0;

        // Without arguments both flags stay false, and a tap only redraws the row.
        if (this.getArguments() != null) {
            selectable = this.getArguments().getBoolean("selectable", false);
            multiselect = this.getArguments().getBoolean("multiselect",false);
        }

        // The count, accept and clear actions appear only in multiselect mode.
        setHasOptionsMenu(multiselect);

        noteViewModel = ViewModelProviders.of(this.getActivity(), viewModelFactory).get(NoteViewModel.class);

        final NavController navController = NavHostFragment.findNavController(this);

        binding.setViewModel(articleListViewModel);
        binding.setLifecycleOwner(this);

        binding.addArticle.setOnClickListener(view -> {
            // A null article makes the editor start a new article, whereas onEdit passes the JSON
            // of an existing one.
            ArticleListFragmentDirections.ActionNavArticlesListToNavArticle navDirections =
                    ArticleListFragmentDirections.actionNavArticlesListToNavArticle(null);
            navController.navigate(navDirections, NavUtils.getNavOptions());
            Log.d(TAG, "launch new fragment");
        });


        // Runs before the success observer is registered, so dialog is set before that observer
        // can call show().
        buildDialog();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerArticles.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation());
        binding.recyclerArticles.addItemDecoration(dividerItemDecoration);
        binding.recyclerArticles.setHasFixedSize(true);
        binding.recyclerArticles.setLayoutManager(linearLayoutManager);
        // Each new list replaces the adapter's data and redraws every row; the view lifecycle
        // owner stops these updates once the view is destroyed.
        articleListViewModel.getArticles().observe(getViewLifecycleOwner(), articleList -> {
            articleAdapter.setData(articleList);
            articleAdapter.notifyDataSetChanged();
            Log.d(TAG, "notify recycleview:"+articleList.size());
            });
        Log.d(TAG, "customer -adapter:"+articleAdapter);
        binding.recyclerArticles.setAdapter(articleAdapter);

        articleAdapter.setArticleListListener(

                new ArticleAdapter.ArticleListListener() {
                    @Override
                    public void onSelect(Article article) {
                        Log.d(TAG, "selectable: "+selectable+" multiselect: "+multiselect);

                        // Both flags can be true at once; in that case the article is sent back
                        // and its selection is also toggled.
                        if(selectable) {
                            navController.navigateUp();
                            noteViewModel.addArticle(article);

                        }
                        if(multiselect) {
                            // Example: three taps on the same article set it selected, unselected
                            // and selected, leaving itemCount up by one.
                            article.setSelected(!article.isSelected());

                            if(article.isSelected())
                                itemCount++;
                            else
                                itemCount--;
                            setMenuItemTitle(itemCount);

                        }
                        // Redraws only the tapped row, so article.position must hold the article's
                        // adapter position.
                        articleAdapter.notifyItemChanged(article.position);
                    }

                    @Override
                    public void onDelete(Article article) {
                        articleListViewModel.deleteArticle(article);
                    }

                    @Override
                    public void onEdit(Article article) {
                        // Only a non-empty byte array is encoded, and its Base64 text goes into
                        // icono64 before the article is turned into JSON for the editor.
                        if(article.getIcono()!=null && article.getIcono().length>0) {
                            String icono = Base64.encodeToString(article.getIcono(), Base64.DEFAULT);
                            article.setIcono64(icono);
                        }
                        ArticleListFragmentDirections.ActionNavArticlesListToNavArticle navDirections =
                                ArticleListFragmentDirections.actionNavArticlesListToNavArticle(gson.toJson(article));

                        Log.d(TAG, "::::::: navDirections: "+navDirections.toString());
                        navController.navigate(navDirections, NavUtils.getNavOptions());
                    }
                }
        );


        // The banner is made visible once an ad loads; each failure sends a new request, so
        // requests repeat until one loads or the view is destroyed.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        articleListViewModel.getWaitDialog().observe(getViewLifecycleOwner(), aBoolean -> {
            // While true, the overlay shows and the whole window ignores touches; false restores
            // touch and hides the overlay.
            if(aBoolean) {
                binding.waitDialog.setVisibility(View.VISIBLE);
                this.getActivity().getWindow()
                        .setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            else {
                this.getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                binding.waitDialog.setVisibility(View.GONE);

            }
        });

        articleListViewModel.getSuccess().observe(getViewLifecycleOwner(), success -> {
            // Null marks a result already handled, so re-observing after a view is recreated does
            // not show the dialog again.
            if (success == null) return;
            if (!success) {
                Snackbar.make(getView(), R.string.failed_message, Snackbar.LENGTH_LONG).show();
            } else {
                // Clears the touch block here as well, so the dialog can be used even if the wait
                // flag has not yet turned false.
                this.getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                dialog.show();
                // Consumes the result after showing the dialog.
                articleListViewModel.getSuccess().setValue(null);
            }
        });

        articleListViewModel.getReportFile().observe(getViewLifecycleOwner(), new Observer<File>() {
            @Override
            public void onChanged(File file) {
            }
        });

        binding.exportPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through the waitDialog, success and reportFile LiveData
                // observed above.
                articleListViewModel.buildReport();
            }
        });


        return binding.getRoot();
    }


    /**
     * Callers reach this only in multiselect mode, where the menu item exists.
     */
    public void setMenuItemTitle(int count) {
        selectedItemCount.setTitle(""+count);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.pages_menu, menu);
        selectedItemCount = menu.findItem(R.id.action_item_count);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_accept:
                // Collects the articles whose selected flag is set from the current list, hands
                // them to noteViewModel.setPages and returns to the previous screen.
                List<Article> articlesList = new ArrayList<Article>();
                for(Article article : articleListViewModel.getArticles().getValue()) {
                    if(article.selected) {
                        articlesList.add(article);
                    }
                }
                Log.d(TAG, "ACCEPT: " + articlesList.size());
                NavController navController = NavHostFragment.findNavController(this);
                noteViewModel.setPages(articlesList);
                navController.navigateUp();
                break;
            case R.id.action_clear:
                // Unsets every article's flag, redraws the whole list and resets the shown count
                // to zero.
                for(Article article : articleListViewModel.getArticles().getValue()) {
                    article.setSelected(false);
                }
                articleAdapter.notifyDataSetChanged();
                itemCount=0;
                setMenuItemTitle(itemCount);
                break;

        }
        // Every item, including unknown ones, is reported as handled.
        return true;
    }


    private void buildDialog() {

        // Offers a single-choice list from options_dialog with nothing preselected; index 0
        // shares, 1 opens a viewer and 2 prints, and any choice closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.option_title);
        builder.setSingleChoiceItems(R.array.options_dialog, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // The file is read at click time, so the most recently built report is used.
                File file = articleListViewModel.getReportFile().getValue();
                // Turns the file into a content URI for this authority so other apps can read it
                // through the granted read permission.
                Uri fileUri = FileProvider.getUriForFile(getActivity(), "mx.jalnenia.notaremision.fileprovider", file);

                switch (i) {
                    case 0:
                        // Sharing is skipped when there is no URI, but the dialog is still
                        // dismissed below.
                        if(fileUri==null) {
                            break;
                        }

                        Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                                .setType("application/pdf")
                                .setStream(fileUri)
                                .getIntent();
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareIntent, getActivity().getResources().getString(R.string.option_share)));

                        break;
                    case 1:

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(fileUri, "application/pdf");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                        break;
                    case 2:
                        // Passes the PDF to the print framework unchanged, with no rendering of
                        // its own.
                        PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {
                            @Override
                            public void onWrite(@NonNull PageRange[] pages, @NonNull ParcelFileDescriptor destination, @NonNull CancellationSignal cancellationSignal, @NonNull WriteResultCallback callback) {
                                InputStream input = null;
                                OutputStream output = null;

                                try {

                                    // Checks cancellation before opening any stream.
                                    if(cancellationSignal.isCanceled()){
                                        callback.onWriteCancelled();
                                        return;
                                    }
                                    input = getContext().getContentResolver().openInputStream(fileUri);
                                    output = new FileOutputStream(destination.getFileDescriptor());

                                    // Copies in 1024-byte chunks until read reports end of stream;
                                    // for a 2500-byte file that is 1024, 1024 and 452 bytes.
                                    byte[] buf = new byte[1024];
                                    int bytesRead;

                                    while ((bytesRead = input.read(buf)) > 0) {
                                        output.write(buf, 0, bytesRead);
                                    }

                                    // Reports all pages as written because the whole file was
                                    // copied as is.
                                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                                } catch (FileNotFoundException ee){
                                    ee.printStackTrace();
                                    callback.onWriteFailed(ee.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callback.onWriteFailed(e.toString());
                                } finally {
                                    // Both streams are closed whether the copy finished or failed;
                                    // a failing close is only logged.
                                    try {
                                        if (input != null) {
                                            input.close();
                                        }
                                        if (output != null) {
                                            output.close();
                                        }
                                    } catch (IOException e) {e.printStackTrace();}

                                }
                            }

                            @Override
                            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
                                if(cancellationSignal.isCanceled()){
                                    callback.onLayoutCancelled();
                                    return;
                                }

                                // Names the print document after the report file and marks its
                                // content as a document.
                                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder(file.getName()).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();

                                // Passing true tells the framework the layout changed, so it goes
                                // on to request onWrite.
                                callback.onLayoutFinished(pdi, true);
                            }
                        };

                        PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
                        // The job name is the app name followed by " note"; null attributes leave
                        // the print settings to the print dialog.
                        printManager.print(getActivity().getString(R.string.app_name) + " note", printAdapter,null);

                        break;
                }
                dialog.dismiss();
            }
        });

        dialog = builder.create();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list each time the fragment is shown, for example after returning from the
        // editor.
        articleListViewModel.getAllArticles();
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
        binding = null;
    }



}
