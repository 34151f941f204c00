package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.BR;

/**
 * Row binding for one saved Note: number, date, item count and importe, and the row's four click
 * targets forwarded to the listener with the note.
 */
public class HistoryItemBindingImpl extends HistoryItemBinding implements mx.jalnenia.notaremision.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // Inverse Binding Event Handlers

    public HistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 number, 2 fecha, 3 numItems, 4 importe, 5 build, 6 delete, 7
        // reportError. All of them are bound, so none is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.build.setTag(null);
        this.delete.setTag(null);
        this.fecha.setTag(null);
        this.importe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numItems.setTag(null);
        this.number.setTag(null);
        this.reportError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 3);
        mCallback20 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 1);
        mCallback23 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 4);
        mCallback21 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.listener == variableId) {
            setListener((mx.jalnenia.notaremision.adapter.HistoryAdapter.NoteListListener) variable);
        }
        else if (BR.note == variableId) {
            setNote((mx.jalnenia.notaremision.persistence.model.Note) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable mx.jalnenia.notaremision.adapter.HistoryAdapter.NoteListListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view reads the listener during a bind; it is read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable mx.jalnenia.notaremision.persistence.model.Note Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.jalnenia.notaremision.adapter.HistoryAdapter.NoteListListener listener = mListener;
        mx.jalnenia.notaremision.persistence.model.Note note = mNote;
        int noteId = 0;
        java.util.Date noteFecha = null;
        int noteNumItems = 0;
        float noteImporte = 0f;
        java.lang.String stringFormatJavaLangString08dNoteId = null;
        java.lang.String stringFormatJavaLangString2fNoteImporte = null;
        java.lang.String javaLangStringStringFormatJavaLangString2fNoteImporte = null;

        // A null note leaves the numbers at 0 and the date null. The date goes through
        // BindingAdapters.setText(TextView, Date), which needs a date: every saved note has one.
        if ((dirtyFlags & 0x6L) != 0) {



                if (note != null) {
                    // read note.id
                    noteId = note.getId();
                    // read note.fecha
                    noteFecha = note.getFecha();
                    // read note.numItems
                    noteNumItems = note.getNumItems();
                    // read note.importe
                    noteImporte = note.getImporte();
                }


                // read String.format("%08d", note.id)
                stringFormatJavaLangString08dNoteId = java.lang.String.format("%08d", noteId);
                // read String.format("%.2f", note.importe)
                stringFormatJavaLangString2fNoteImporte = java.lang.String.format("%.2f", noteImporte);


                // read "$ " + String.format("%.2f", note.importe)
                javaLangStringStringFormatJavaLangString2fNoteImporte = ("$ ") + (stringFormatJavaLangString2fNoteImporte);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.build.setOnClickListener(mCallback21);
            this.delete.setOnClickListener(mCallback22);
            this.mboundView0.setOnClickListener(mCallback20);
            this.reportError.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setText(this.fecha, noteFecha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.importe, javaLangStringStringFormatJavaLangString2fNoteImporte);
            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setText(this.numItems, noteNumItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, stringFormatJavaLangString08dNoteId);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener and note are read at click time. A null listener drops the click, and a null
        // note is passed on.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // note
                mx.jalnenia.notaremision.persistence.model.Note note = mNote;
                // listener
                mx.jalnenia.notaremision.adapter.HistoryAdapter.NoteListListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onDelete(note);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // note
                mx.jalnenia.notaremision.persistence.model.Note note = mNote;
                // listener
                mx.jalnenia.notaremision.adapter.HistoryAdapter.NoteListListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onPreview(note);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // note
                mx.jalnenia.notaremision.persistence.model.Note note = mNote;
                // listener
                mx.jalnenia.notaremision.adapter.HistoryAdapter.NoteListListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onReportError(note);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // note
                mx.jalnenia.notaremision.persistence.model.Note note = mNote;
                // listener
                mx.jalnenia.notaremision.adapter.HistoryAdapter.NoteListListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onBuild(note);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): note
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
