/*
 * Declares the views of fragment_backup as final fields that the generated subclass fills once.
 * Static inflate and bind factories all end in ViewDataBinding's inflateInternal or bind, called
 * with this layout id. The infoDrive value lives in mInfoDrive. Only the subclass's setInfoDrive
 * writes it and schedules the texts to be refreshed, while getInfoDrive just returns it.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.bean.InfoDrive;

/**
 * Holds the views of fragment_backup: the Drive account, the backup controls with the dates and
 * size of the last backup, an ad view; plus the infoDrive variable those texts are bound to.
 */
public abstract class FragmentBackupBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button backup;

  @NonNull
  public final TextView backupFileSize;

  @NonNull
  public final TextView backupLocalDate;

  @NonNull
  public final TextView backupRemoteDate;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final Button delete;

  @NonNull
  public final CheckBox includePdfNotes;

  @NonNull
  public final TextView mailAccount;

  @NonNull
  public final Button restaurar;

  @NonNull
  public final CheckBox usingCellularData;

  @Bindable
  protected InfoDrive mInfoDrive;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0. The
   * view arguments come from its slot array in this order.
   */
  protected FragmentBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button backup, TextView backupFileSize, TextView backupLocalDate,
      TextView backupRemoteDate, ConstraintLayout controls, Button delete, CheckBox includePdfNotes,
      TextView mailAccount, Button restaurar, CheckBox usingCellularData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backup = backup;
    this.backupFileSize = backupFileSize;
    this.backupLocalDate = backupLocalDate;
    this.backupRemoteDate = backupRemoteDate;
    this.controls = controls;
    this.delete = delete;
    this.includePdfNotes = includePdfNotes;
    this.mailAccount = mailAccount;
    this.restaurar = restaurar;
    this.usingCellularData = usingCellularData;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Null is accepted
   * and leaves the bound texts empty.
   */
  public abstract void setInfoDrive(@Nullable InfoDrive infoDrive);

  @Nullable
  public InfoDrive getInfoDrive() {
    return mInfoDrive;
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Either way, root supplies the
    // layout params.
    return ViewDataBinding.<FragmentBackupBinding>inflateInternal(inflater, R.layout.fragment_backup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root takes no layout params from a parent.
    return ViewDataBinding.<FragmentBackupBinding>inflateInternal(inflater, R.layout.fragment_backup, null, false, component);
  }

  public static FragmentBackupBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, such as a fragment's view, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_backup.
    return (FragmentBackupBinding)bind(component, view, R.layout.fragment_backup);
  }
}
