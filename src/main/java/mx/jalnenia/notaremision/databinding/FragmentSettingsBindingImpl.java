/*
 * Concrete binding for fragment_settings. On construction it maps every view into a 37-slot array,
 * passes 35 of them to the parent, keeps the root and one unnamed TextView privately, and
 * schedules a first pass. That pass loads label strings from resources and renders them as HTML
 * through BindingAdapters.setHtml. It also attaches required-value checks to four inputs and an
 * email type check to one, through LengthBindings and TypeBindings. The work depends on a single
 * dirty bit, so it runs again only after invalidateAll; no variables or observed fields can
 * trigger it.
 */
package mx.jalnenia.notaremision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.bindingadapters.BindingAdapters;
import mx.jalnenia.support.validation.binding.LengthBindings;
import mx.jalnenia.support.validation.binding.TypeBindings;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only slots 11 to 36 are found by id. Slots 1 to 10 are absent here and are reached through
    // their tags, and these are exactly the views executeBindings writes to. This is why the
    // constructor clears their tags afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 11);
    sViewsWithIds.put(R.id.nota_warn, 12);
    sViewsWithIds.put(R.id.content_razon, 13);
    sViewsWithIds.put(R.id.razon_value, 14);
    sViewsWithIds.put(R.id.content_curp, 15);
    sViewsWithIds.put(R.id.curp_value, 16);
    sViewsWithIds.put(R.id.content_rfc, 17);
    sViewsWithIds.put(R.id.rfc_value, 18);
    sViewsWithIds.put(R.id.content_fijo, 19);
    sViewsWithIds.put(R.id.phone_value, 20);
    sViewsWithIds.put(R.id.content_persona, 21);
    sViewsWithIds.put(R.id.tipo_persona_value, 22);
    sViewsWithIds.put(R.id.address_icon, 23);
    sViewsWithIds.put(R.id.complete_address, 24);
    sViewsWithIds.put(R.id.container_logo, 25);
    sViewsWithIds.put(R.id.logo, 26);
    sViewsWithIds.put(R.id.delete_logo, 27);
    sViewsWithIds.put(R.id.camera_logo, 28);
    sViewsWithIds.put(R.id.album_logo, 29);
    sViewsWithIds.put(R.id.edit_logo, 30);
    sViewsWithIds.put(R.id.label_size, 31);
    sViewsWithIds.put(R.id.actions, 32);
    sViewsWithIds.put(R.id.save_ko, 33);
    sViewsWithIds.put(R.id.save_ok, 34);
    sViewsWithIds.put(R.id.adView, 35);
    sViewsWithIds.put(R.id.wait_dialog, 36);
  }
  /**
   * Starts with every bit set, so the first executeBindings pass takes the 0x1 branch even without
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The TextView in slot 10 has no public field and is kept only to receive the required_message
   * text.
   */
  @NonNull
  private final android.widget.TextView mboundView10;

  public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 37 covers the root in slot 0 plus slots 1 to 36.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast follows the slot numbers. For example, actions is bindings[32] because
    // R.id.actions was put at 32, while contentEmail is bindings[7], one of the tag-found slots.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (com.google.android.gms.ads.AdView) bindings[35]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.ScrollView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.EditText) bindings[16]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[31]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[18]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
        , (android.widget.Switch) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        );
    // These clearTag calls cover exactly the tag-found views (slots 0 to 10), so their tags are
    // free once the binding is built.
    this.contentEmail.setTag(null);
    this.contentMovil.setTag(null);
    this.contentName.setTag(null);
    this.contentNotaInicial.setTag(null);
    this.direccionRef.setTag(null);
    this.emailValue.setTag(null);
    this.initialNote.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.movilValue.setTag(null);
    this.nombreValue.setTag(null);
    setRootTag(root);
    // Schedules the first pass that fills the labels and attaches the input checks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses, and it guards all of executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because this binding holds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the zero local-field count given to the parent means no observables are
    // tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and then cleared under the lock, so an invalidateAll that arrives while
    // the pass runs sets the bit again and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentEmailResourcesGetStringSetting_email = null;
    java.lang.String contentMovilResourcesGetStringSetting_tel_movil = null;
    java.lang.String contentNameResourcesGetStringSetting_name = null;
    java.lang.String contentNotaInicialResourcesGetStringSetting_no_nota = null;
    java.lang.String mboundView10ResourcesGetStringRequired_message = null;
    java.lang.String direccionRefResourcesGetStringSetting_address = null;
    java.lang.String emailValueResourcesGetStringRequired_field = null;
    java.lang.String initialNoteResourcesGetStringRequired_field = null;
    java.lang.String nombreValueResourcesGetStringRequired_field = null;
    java.lang.String movilValueResourcesGetStringRequired_field = null;

    // Each string is read from the resources of the view that will show it. required_field is read
    // four times, once per checked input.
    if ((dirtyFlags & 0x1L) != 0) {
            // read @string/setting_email
            contentEmailResourcesGetStringSetting_email = contentEmail.getResources().getString(R.string.setting_email);
            // read @string/setting_tel_movil
            contentMovilResourcesGetStringSetting_tel_movil = contentMovil.getResources().getString(R.string.setting_tel_movil);
            // read @string/setting_name
            contentNameResourcesGetStringSetting_name = contentName.getResources().getString(R.string.setting_name);
            // read @string/setting_no_nota
            contentNotaInicialResourcesGetStringSetting_no_nota = contentNotaInicial.getResources().getString(R.string.setting_no_nota);
            // read @string/required_message
            mboundView10ResourcesGetStringRequired_message = mboundView10.getResources().getString(R.string.required_message);
            // read @string/setting_address
            direccionRefResourcesGetStringSetting_address = direccionRef.getResources().getString(R.string.setting_address);
            // read @string/required_field
            emailValueResourcesGetStringRequired_field = emailValue.getResources().getString(R.string.required_field);
            // read @string/required_field
            initialNoteResourcesGetStringRequired_field = initialNote.getResources().getString(R.string.required_field);
            // read @string/required_field
            nombreValueResourcesGetStringRequired_field = nombreValue.getResources().getString(R.string.required_field);
            // read @string/required_field
            movilValueResourcesGetStringRequired_field = movilValue.getResources().getString(R.string.required_field);
    }
    // This test uses the same bit as the read block above, so the strings are never null when they
    // are applied.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setHtml(this.contentEmail, contentEmailResourcesGetStringSetting_email);
        BindingAdapters.setHtml(this.contentMovil, contentMovilResourcesGetStringSetting_tel_movil);
        BindingAdapters.setHtml(this.contentName, contentNameResourcesGetStringSetting_name);
        BindingAdapters.setHtml(this.contentNotaInicial, contentNotaInicialResourcesGetStringSetting_no_nota);
        BindingAdapters.setHtml(this.direccionRef, direccionRefResourcesGetStringSetting_address);
        // Of the four inputs that get the required_field message, only emailValue also gets a type
        // check.
        LengthBindings.bindingEmpty(this.emailValue, true, emailValueResourcesGetStringRequired_field, false);
        TypeBindings.bindingTypeValidation(this.emailValue, "email", null, false);
        LengthBindings.bindingEmpty(this.initialNote, true, initialNoteResourcesGetStringRequired_field, false);
        // The unnamed TextView shows the required_message resource, rendered as HTML like the
        // labels.
        BindingAdapters.setHtml(this.mboundView10, mboundView10ResourcesGetStringRequired_message);
        LengthBindings.bindingEmpty(this.movilValue, true, movilValueResourcesGetStringRequired_field, false);
        LengthBindings.bindingEmpty(this.nombreValue, true, nombreValueResourcesGetStringRequired_field, false);
    }
  }
}
