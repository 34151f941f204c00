/*
 * Connects fragment_article to an ArticleViewModel. executeBindings reads viewModel.article,
 * registers that LiveData as local field 0 so that a new value reruns the pass, and writes the
 * description and the price text into the two editors. Setting the view model raises 0x2, a
 * LiveData change raises 0x1, and invalidateAll raises 0x4, which is the only flag that also
 * attaches the required-field rules. Two derived flags, 0x8 and 0x10, exist only within one pass
 * and decide whether the price string is computed.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.BR;
import mx.jalnenia.notaremision.R;

/**
 * Fills descripcion and precio_unitario from viewModel.article (a LiveData observed as local field
 * 0) and attaches the required-field rules to both editors. A null article leaves both empty.
 */
public class FragmentArticleBindingImpl extends FragmentArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the bound editors; the views below carry ids but no bindings.
        sViewsWithIds.put(R.id.icono, 3);
        sViewsWithIds.put(R.id.album_icono, 4);
        sViewsWithIds.put(R.id.camera_icono, 5);
        sViewsWithIds.put(R.id.edit_icono, 6);
        sViewsWithIds.put(R.id.delete_icono, 7);
        sViewsWithIds.put(R.id.save, 8);
        sViewsWithIds.put(R.id.adView, 9);
        sViewsWithIds.put(R.id.wait_dialog, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 the root, 1 descripcion, 2 precio_unitario, then the eight id-only views
        // from 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the viewModel.article LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Only the root and the two bound editors have their tags reset.
        this.descripcion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.precioUnitario.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 rather than ORing it, so the all-ones start value is replaced by one
                // full pass. Because 0x7 includes 0x4, that pass also does the work of 0x1 and
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mx.jalnenia.notaremision.ui.articles.ArticleViewModel) variable);
        }
        else {
            // Unknown ids are reported back as not set and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mx.jalnenia.notaremision.ui.articles.ArticleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so a new view model refreshes the texts and re-registers its
            // article LiveData, but it skips the rules under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, through updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelArticle((androidx.lifecycle.MutableLiveData<mx.jalnenia.notaremision.persistence.model.Article>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArticle(androidx.lifecycle.MutableLiveData<mx.jalnenia.notaremision.persistence.model.Article> ViewModelArticle, int fieldId) {
        // BR._all is what a LiveData change reports.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to schedule a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock. The derived 0x8 and 0x10 bits are ORed into
        // this local copy only, never into mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.jalnenia.notaremision.ui.articles.ArticleViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<mx.jalnenia.notaremision.persistence.model.Article> viewModelArticle = null;
        mx.jalnenia.notaremision.persistence.model.Article viewModelArticleGetValue = null;
        java.lang.String viewModelArticleDescripcion = null;
        float viewModelArticlePrecioUnitario = 0f;
        java.lang.String stringValueOfViewModelArticlePrecioUnitario = null;
        boolean viewModelArticleJavaLangObjectNull = false;
        java.lang.String viewModelArticleJavaLangObjectNullStringValueOfViewModelArticlePrecioUnitarioJavaLangString = null;
        java.lang.String descripcionResourcesGetStringRequiredField = null;
        java.lang.String precioUnitarioResourcesGetStringRequiredField = null;

        // 0x7 covers a new article value, a new view model or a full pass, and each of them
        // rereads the whole chain from the view model down.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.article
                    viewModelArticle = viewModel.article;
                }
                // Runs even with a null view model; a null LiveData drops the old registration, so
                // the article of an earlier view model stops triggering passes.
                updateLiveDataRegistration(0, viewModelArticle);


                if (viewModelArticle != null) {
                    // read viewModel.article.getValue()
                    viewModelArticleGetValue = viewModelArticle.getValue();
                }


                // read viewModel.article.getValue() != null
                viewModelArticleJavaLangObjectNull = (viewModelArticleGetValue) != (null);
            // Repeats the outer test, so this block always runs. 0x10 marks a present article and
            // 0x8 an absent one.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelArticleJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // descripcion stays null when there is no article, and setText with null leaves
                // the editor empty.
                if (viewModelArticleGetValue != null) {
                    // read viewModel.article.getValue().descripcion
                    viewModelArticleDescripcion = viewModelArticleGetValue.getDescripcion();
                }
        }
        // Resources are read only on the full pass, because only the rules below use them.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/required_field
                descripcionResourcesGetStringRequiredField = descripcion.getResources().getString(R.string.required_field);
                // read @string/required_field
                precioUnitarioResourcesGetStringRequiredField = precioUnitario.getResources().getString(R.string.required_field);
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

                // Reached only for a present article. For a price of 12.5, String.valueOf yields
                // "12.5", and for a price of 10 it yields "10.0".
                if (viewModelArticleGetValue != null) {
                    // read viewModel.article.getValue().precioUnitario
                    viewModelArticlePrecioUnitario = viewModelArticleGetValue.getPrecioUnitario();
                }


                // read String.valueOf(viewModel.article.getValue().precioUnitario)
                stringValueOfViewModelArticlePrecioUnitario = java.lang.String.valueOf(viewModelArticlePrecioUnitario);
        }

        // Without an article 0x10 was never set, so the price string stays null and the empty
        // string is picked instead.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.article.getValue() != null ? String.valueOf(viewModel.article.getValue().precioUnitario) : ""
                viewModelArticleJavaLangObjectNullStringValueOfViewModelArticlePrecioUnitarioJavaLangString = ((viewModelArticleJavaLangObjectNull) ? (stringValueOfViewModelArticlePrecioUnitario) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descripcion, viewModelArticleDescripcion);
            // Writing the editors on every 0x7 pass replaces whatever the user typed with the
            // article's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.precioUnitario, viewModelArticleJavaLangObjectNullStringValueOfViewModelArticlePrecioUnitarioJavaLangString);
        }
        // The rules are attached once, on the full pass the constructor schedules; a later pass
        // would attach them a second time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.descripcion, true, descripcionResourcesGetStringRequiredField, false);
            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.precioUnitario, true, precioUnitarioResourcesGetStringRequiredField, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.article
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.article.getValue() != null ? String.valueOf(viewModel.article.getValue().precioUnitario) : ""
        flag 4 (0x10L): viewModel.article.getValue() != null ? String.valueOf(viewModel.article.getValue().precioUnitario) : ""
    flag mapping end*/
    //end
}
