/*
 * Edits a catalog's pages and style, then saves it. The pages live in the activity-scoped
 * NoteViewModel and are shown in a swipe-and-drag list with a page count. Three spinners pick the
 * font, the font color and the background color, and each restyles a preview name field; their
 * positions are saved with the catalog so that an edit can restore them. A "catalog" argument
 * holding JSON marks an edit: ConfiguratorViewModel loads the stored catalog with its articles,
 * and the form is filled once. The save item copies the form into mCatalog and hands it to
 * ConfiguratorViewModel.save with the pages; a successful save navigates up and clears the pages.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.ColorAdapter;
import mx.jalnenia.notaremision.adapter.FontAdapter;
import mx.jalnenia.notaremision.adapter.PagesAdapter;
import mx.jalnenia.notaremision.adapter.helper.SwipeAndDragHelper;
import mx.jalnenia.notaremision.databinding.FragmentConfiguratorBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;
import mx.jalnenia.notaremision.ui.home.NoteViewModel;
import mx.jalnenia.notaremision.util.BitmapUtils;
import mx.jalnenia.notaremision.util.NavUtils;

public class ConfiguratorFragment extends Fragment implements Injectable {
    private static final String TAG = "ConfiguratorFragment";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NoteViewModel noteViewModel;
    private FragmentConfiguratorBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();
    @Inject
    PagesAdapter pagesAdapter;
    @Inject
    FontAdapter fontAdapter;
    @Inject
    ColorAdapter colorAdapter;
    /**
     * Page count shown in the number-of-pages text; set from the shared page list and lowered by
     * one on each swipe delete.
     */
    private MutableLiveData<Integer> pages = new MutableLiveData<>();
    private ConfiguratorViewModel configuratorViewModel;
    @Inject
    Gson gson;
    /**
     * Catalog being edited, parsed from the arguments on the first view; when no argument was
     * given, the first save creates it and later saves reuse the same instance.
     */
    private Catalog mCatalog;

    public ConfiguratorFragment() {
        // Required empty public constructor
    }


    /**
     * Every view creation wires the spinners, the list and the observers again against the view
     * lifecycle, so returning from the page list rebuilds them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_configurator, container, false);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        // NoteViewModel is scoped to the activity, so the pages are shared with the article list;
        // ConfiguratorViewModel is scoped to this fragment, so a save or a loaded catalog does not
        // carry over to the next opening.
        noteViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NoteViewModel.class);
        configuratorViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfiguratorViewModel.class);

        fontAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.fontType.setAdapter(fontAdapter);

        // The same color adapter feeds both color spinners, so a position means the same color in
        // each.
        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.fontColorPicker.setAdapter(colorAdapter);
        // Starting positions for a new catalog; an edit replaces them with the saved indices when
        // the loaded catalog arrives.
        binding.fontColorPicker.setSelection(8);

        binding.backgroundColorPicker.setAdapter(colorAdapter);
        binding.backgroundColorPicker.setSelection(9);


        /*Escuchadores*/
        binding.fontColorPicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Adapter items are hex strings without the leading '#'; for example, an item
                // FF0000 becomes #FF0000 before Color.parseColor.
                String hex = "#"+parent.getItemAtPosition(position);
                int color = Color.parseColor(hex);
                binding.name.setTextColor(color);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.backgroundColorPicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String hex = "#"+parent.getItemAtPosition(position);
                int color = Color.parseColor(hex);
                binding.name.setBackgroundColor(color);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.fontType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The typeface is read from assets on the io scheduler and applied on the main
                // thread, using the same name rule as the PDF build: "Open Sans" loads
                // fonts/Open_Sans.ttf. A missing asset ends in the error consumer, and the preview
                // keeps its previous typeface.
                disposable.add(Single.create(new SingleOnSubscribe<Typeface>() {
                    @Override
                    public void subscribe(SingleEmitter<Typeface> emitter) throws Exception {
                        emitter.onSuccess(Typeface.createFromAsset(
                                getContext().getAssets(),
                                "fonts/"+parent.getItemAtPosition(position).toString().replaceAll(" ", "_")+".ttf"
                        ));
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Typeface>() {
                            @Override
                            public void accept(Typeface typeface) throws Exception {
                                if (typeface != null) binding.name.setTypeface(typeface);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        }));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Bound to the view lifecycle, so a recreated view receives the current count as soon as
        // it starts.
        pages.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer numberPages) {
                // The count is passed as the format argument of the number_pages string.
                binding.numberPages.setText(getString(R.string.number_pages,numberPages));
            }
        });

        initRecyclerPages();
        noteViewModel.getCatalogPages().observe(getViewLifecycleOwner(), new Observer<List<Article>>() {
            @Override
            public void onChanged(List<Article> articleList) {
                Log.d(TAG,"::: paginas de tu catalogo:"+(articleList == null ? 0 : articleList.size()));
                // Null means there are no pages yet, or they were reset after a save or on
                // leaving; the screen then shows a count of 0 and an empty list.
                if(articleList==null){
                    pages.setValue(0);
                    pagesAdapter.setData(new ArrayList<>());
                    pagesAdapter.notifyDataSetChanged();
                }else {
                    pages.setValue(articleList.size());
                    pagesAdapter.setData(articleList);
                    pagesAdapter.notifyDataSetChanged();

                }
            }
        });
        configuratorViewModel.getWaitDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });

        // Looked up once here and captured by the save observer below.
        NavController navController = NavHostFragment.findNavController(ConfiguratorFragment.this);

        configuratorViewModel.getSuccessSave().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // After a success the screen closes and the shared pages are emptied; a failure
                // only shows a message and leaves the form and pages for another try.
                if (success) {
                    Toast.makeText(getContext(),"Guardado correcto",Toast.LENGTH_LONG).show();
                    navController.navigateUp();
                    /**
                     * Restablecemos las paginas
                     */
                    noteViewModel.getCatalogPages().setValue(null);
                } else
                    Toast.makeText(getContext(),"Upps! algo fallo",Toast.LENGTH_LONG).show();
            }
        });
        configuratorViewModel.getCatalogWithArticles().observe(getViewLifecycleOwner(), new Observer<CatalogWithArticles>() {
            @Override
            public void onChanged(CatalogWithArticles catalogWithArticles) {
                // Pushing the pages into NoteViewModel triggers the page observer above. Setting
                // the saved spinner positions fires the item listeners, which restyle the preview
                // name. The loaded catalog is taken once: a view made again (back from the pages)
                // keeps what was edited since.
                if (catalogWithArticles == null) return;
                configuratorViewModel.getCatalogWithArticles().setValue(null);
                noteViewModel.setPages(catalogWithArticles.articles);
                binding.name.setText(catalogWithArticles.catalog.getName());
                binding.name.setText(catalogWithArticles.catalog.getName());
                binding.fontType.setSelection(catalogWithArticles.catalog.getFontTypeIndex());
                binding.fontColorPicker.setSelection(catalogWithArticles.catalog.getFontIndex());
                binding.backgroundColorPicker.setSelection(catalogWithArticles.catalog.getBackgroundIndex());
                binding.useCover.setChecked(catalogWithArticles.catalog.isUseCover());
            }
        });
        /*
         * Checamos si es una edicion
         */
        if (getArguments()!=null) {
            if (getArguments().getString("catalog") != null && mCatalog == null){
                mCatalog = gson.fromJson(getArguments().getString("catalog"), Catalog.class);
                configuratorViewModel.infoCatalog(mCatalog.getCatalogId());
            }
        }


        /**
         * Banner de AdMod
         */
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad view becomes visible only once an ad has arrived.
                binding.adView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        return binding.getRoot();
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.configuracion_menu,menu);
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear rather than dispose keeps the composite usable: pending typeface loads stop with
        // the screen, and a selection after a restart can still add a new one.
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad view and the view tree go with the view, not with the fragment on the back stack.
        binding.adView.destroy();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the fragment is gone the composite is disposed; anything added to it afterwards
        // would be disposed at once.
        disposable.dispose();
        binding = null;
        // Leaving without a save drops the pages too, so the next configurator starts empty; a
        // rotation keeps them.
        if (noteViewModel != null && !getActivity().isChangingConfigurations()) {
            noteViewModel.getCatalogPages().setValue(null);
        }
    }

    /**
     * Returns true for every item id, including ids the switch does not handle.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        NavController navController = NavHostFragment.findNavController(ConfiguratorFragment.this);
        switch (item.getItemId()){
            case R.id.save:
                String fontColor = (String) binding.fontColorPicker.getSelectedItem();
                int fontIndex = binding.fontColorPicker.getSelectedItemPosition();

                String bcgColor = (String) binding.backgroundColorPicker.getSelectedItem();
                int bgIndex = binding.backgroundColorPicker.getSelectedItemPosition();

                // These values only go to the log; they are read again below when the catalog is
                // filled.
                Log.d(TAG,"fontColor:"+fontColor);
                Log.d(TAG,"fontIndex:"+fontIndex);
                Log.d(TAG,"bgColor:"+bcgColor);
                Log.d(TAG,"bgIndex:"+bgIndex);

                List<Article> articles = noteViewModel.getCatalogPages().getValue();
                // Only a null list blocks the save; the empty list left after swiping away every
                // page passes, and the catalog is saved with zero pages.
                if (articles == null){
                    /**
                     * Debemos tener alguna pagina para continuar
                     */
                    Toast.makeText(getContext(),R.string.message_pages_empty,Toast.LENGTH_LONG).show();
                    break;
                }
                // Edit mode is decided by whether mCatalog is a stored catalog: one made by a save
                // that failed has no id yet and is still inserted.
                boolean isEditMode = false;
                if (mCatalog==null) {
                    mCatalog = new Catalog();
                }else {
                    isEditMode = mCatalog.getCatalogId() != 0;
                }
                // Color strings are stored without '#', and the spinner positions are stored
                // beside them, so an edit can set the three spinners back.
                mCatalog.setName(binding.name.getText().toString());
                mCatalog.setFontType((String) binding.fontType.getSelectedItem());
                mCatalog.setFontTypeIndex(binding.fontType.getSelectedItemPosition());
                mCatalog.setBackgroundColor((String) binding.backgroundColorPicker.getSelectedItem());
                mCatalog.setBackgroundIndex(binding.backgroundColorPicker.getSelectedItemPosition());
                mCatalog.setFontColor((String) binding.fontColorPicker.getSelectedItem());
                mCatalog.setFontIndex(binding.fontColorPicker.getSelectedItemPosition());
                // The page count comes from the shared list, for example 3 articles give 3 pages.
                mCatalog.setNumberPages(articles.size());
                mCatalog.setUseCover(binding.useCover.isChecked());

                /*
                 * Almacenamos estos datos
                 */
                configuratorViewModel.save(mCatalog, articles,isEditMode, BitmapUtils.getBounds(getContext(),128));

                break;
            case R.id.add_pages:
                    // On return the view is created again; the pages survive in NoteViewModel, and
                    // the loaded catalog is not applied a second time.
                    navController.navigate(ConfiguratorFragmentDirections.actionNavConfiguratorToNavArticlesList(), NavUtils.getNavOptions());
                break;
        }
        return true;
    }


    /**
     * Recycler Articulos
     */
    private void initRecyclerPages() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerPages.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(),
                linearLayoutManager.getOrientation());
        binding.recyclerPages.addItemDecoration(decoration);
        binding.recyclerPages.setHasFixedSize(true);
        binding.recyclerPages.setLayoutManager(linearLayoutManager);
        // The adapter and the touch helper refer to each other: SwipeAndDragHelper wraps the
        // adapter, and the adapter is given the ItemTouchHelper.
        SwipeAndDragHelper swipeAndDragHelper = new SwipeAndDragHelper(pagesAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeAndDragHelper);
        pagesAdapter.setTouchHelper(touchHelper);

        pagesAdapter.setActionPageListener(new PagesAdapter.ActionPageListener() {
            @Override
            public void onDelete(Article page) {
                /**
                 * Debemos remover de la pagina principal esta pagina
                 */

                noteViewModel.getCatalogPages().getValue().removeIf(article -> article.getId() == page.getId());
                pages.setValue(pages.getValue() -1);

            }
        });
        binding.recyclerPages.setAdapter(pagesAdapter);
        // Attaching to the list after the adapter is set connects the swipe and drag gestures to
        // its rows.
        touchHelper.attachToRecyclerView(binding.recyclerPages);
    }
}
