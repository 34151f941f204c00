/*
 * Concrete binding for fragment_reports. It locates every view once, hands the views to the
 * abstract parent and records itself on the root view. The static id table maps each view id to a
 * slot in the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The only
 * mutable state is the dirty-flag word. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package mx.jalnenia.notaremision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.R;

public class FragmentReportsBindingImpl extends FragmentReportsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids occupy slots 1 to 12; slot 0 is left for the root, which is why the array size passed to
    // mapBindings is 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_graphs, 1);
    sViewsWithIds.put(R.id.content_year, 2);
    sViewsWithIds.put(R.id.yearchart, 3);
    sViewsWithIds.put(R.id.content_day, 4);
    sViewsWithIds.put(R.id.daychart, 5);
    sViewsWithIds.put(R.id.chart, 6);
    sViewsWithIds.put(R.id.controls, 7);
    sViewsWithIds.put(R.id.report_anual, 8);
    sViewsWithIds.put(R.id.report_mensual, 9);
    sViewsWithIds.put(R.id.report_diario, 10);
    sViewsWithIds.put(R.id.adView, 11);
    sViewsWithIds.put(R.id.wait_dialog, 12);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is the root slot plus twelve id-mapped views; a new entry in the id table must
    // stay below this size or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which fits onFieldChange always
    // returning false. Each cast follows the id table: for example, bindings[11] is the AdView
    // because R.id.adView was put at slot 11.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[11]
        , (com.github.mikephil.charting.charts.BarChart) bindings[6]
        , (android.widget.HorizontalScrollView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.HorizontalScrollView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.github.mikephil.charting.charts.LineChart) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.github.mikephil.charting.charts.LineChart) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so it is free for other use; setRootTag then stores this binding on
    // the root so later bind calls can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass once all fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero from construction until executeBindings runs, so this reports pending work
        // until the first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, because this binding has no variables to hold.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so a binding pass only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
