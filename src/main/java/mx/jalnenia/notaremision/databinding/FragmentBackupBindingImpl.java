/*
 * Turns fragment_backup into a binding whose only dynamic part is three texts read from infoDrive.
 * The constructor maps twelve slots, clears the tags on the root and the three bound texts, tags
 * the root with this binding and requests a first rebind. setInfoDrive sets flag 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears those flags under the lock, then writes
 * the local date, remote date and file size whenever either flag is set.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.BR;
import mx.jalnenia.notaremision.R;

/**
 * Binds the infoDrive texts of fragment_backup: local date, remote date and file size. Every other
 * view is found by id.
 */
public class FragmentBackupBindingImpl extends FragmentBackupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the bound texts; the views below only carry ids.
        sViewsWithIds.put(R.id.mail_account, 4);
        sViewsWithIds.put(R.id.controls, 5);
        sViewsWithIds.put(R.id.using_cellular_data, 6);
        sViewsWithIds.put(R.id.include_pdf_notes, 7);
        sViewsWithIds.put(R.id.backup, 8);
        sViewsWithIds.put(R.id.restaurar, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the three bound texts at 1 to 3, and the eight ids at 4 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slots. For example, bindings[3]
        // is backupFileSize and bindings[1] is backupLocalDate.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            );
        // The three texts and the root carry tags used only to find them while mapping; clearing
        // them frees the views' tags.
        this.backupFileSize.setTag(null);
        this.backupLocalDate.setTag(null);
        this.backupRemoteDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the constant-expression flag is enough for executeBindings to
                // rewrite all three texts, because its mask 0x3 covers this flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any flag set since the last pass, including the 0x2 set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids; a value that is not an InfoDrive fails the cast.
        if (BR.infoDrive == variableId) {
            setInfoDrive((mx.jalnenia.notaremision.bean.InfoDrive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoDrive(@Nullable mx.jalnenia.notaremision.bean.InfoDrive InfoDrive) {
        this.mInfoDrive = InfoDrive;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses, so a change arriving
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that infoDrive changed, then schedules the text
        // refresh.
        notifyPropertyChanged(BR.infoDrive);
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
            // Clearing before the reads means a setInfoDrive during this pass sets a new flag and
            // triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String infoDriveFileSize = null;
        java.lang.String infoDriveLocalDate = null;
        // Read once so that all three texts come from the same object, even if setInfoDrive runs
        // meanwhile.
        mx.jalnenia.notaremision.bean.InfoDrive infoDrive = mInfoDrive;
        java.lang.String infoDriveRemoteDate = null;

        // A null infoDrive, as before the first search answers, leaves the three texts empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (infoDrive != null) {
                    // read infoDrive.fileSize
                    infoDriveFileSize = infoDrive.fileSize;
                    // read infoDrive.localDate
                    infoDriveLocalDate = infoDrive.localDate;
                    // read infoDrive.remoteDate
                    infoDriveRemoteDate = infoDrive.remoteDate;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backupFileSize, infoDriveFileSize);
            // Example: after setInfoDrive(x) the flags are 0x1, and 0x1 & 0x3 is nonzero, so these
            // calls copy x's dates and size. TextViewBindingAdapter.setText skips the write when
            // the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backupLocalDate, infoDriveLocalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backupRemoteDate, infoDriveRemoteDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoDrive
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
