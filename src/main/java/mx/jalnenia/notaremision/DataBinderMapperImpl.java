/*
 * Maps an inflated view to the binding object for its layout, covering 28 layouts, and checks the
 * view's tag before constructing anything. getDataBinder turns the R.layout id into a dense local
 * id through INTERNAL_LAYOUT_ID_LOOKUP, switches on that id, and builds the binding only if the
 * tag equals the expected "layout/<name>_0" string. getLayoutId goes the other way, from tag to
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString turns property ids into names.
 * The tables and the switch must list the same layouts and ids, and collectDependencies supplies
 * two more mappers to combine with this one.
 */
package mx.jalnenia.notaremision;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mx.jalnenia.notaremision.databinding.AppItemBindingImpl;
import mx.jalnenia.notaremision.databinding.ArticleItemBindingImpl;
import mx.jalnenia.notaremision.databinding.ArticleItemGridBindingImpl;
import mx.jalnenia.notaremision.databinding.CatalogItemBindingImpl;
import mx.jalnenia.notaremision.databinding.CatalogItemGridBindingImpl;
import mx.jalnenia.notaremision.databinding.CustomContentDialogBindingImpl;
import mx.jalnenia.notaremision.databinding.CustomerItemBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentAddressBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentArticleBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentArticleListBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentBackupBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentCatalogListBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentCommentBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentConfiguratorBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentCustomerListBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentDetailCustomerBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentHistoryBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentMoreAppBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentNoteBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentNoteOldBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentPoliticaBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentPreviewBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentReportsBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentSettingsBindingImpl;
import mx.jalnenia.notaremision.databinding.FragmentSettingsExtraBindingImpl;
import mx.jalnenia.notaremision.databinding.HistoryItemBindingImpl;
import mx.jalnenia.notaremision.databinding.NoteArticleItemBindingImpl;
import mx.jalnenia.notaremision.databinding.PageItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not mapped"; a layout given local id 0 could never be bound.
   */
  private static final int LAYOUT_APPITEM = 1;

  private static final int LAYOUT_ARTICLEITEM = 2;

  private static final int LAYOUT_ARTICLEITEMGRID = 3;

  private static final int LAYOUT_CATALOGITEM = 4;

  private static final int LAYOUT_CATALOGITEMGRID = 5;

  private static final int LAYOUT_CUSTOMCONTENTDIALOG = 6;

  private static final int LAYOUT_CUSTOMERITEM = 7;

  private static final int LAYOUT_FRAGMENTADDRESS = 8;

  private static final int LAYOUT_FRAGMENTARTICLE = 9;

  private static final int LAYOUT_FRAGMENTARTICLELIST = 10;

  private static final int LAYOUT_FRAGMENTBACKUP = 11;

  private static final int LAYOUT_FRAGMENTCATALOGLIST = 12;

  private static final int LAYOUT_FRAGMENTCOMMENT = 13;

  private static final int LAYOUT_FRAGMENTCONFIGURATOR = 14;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 15;

  private static final int LAYOUT_FRAGMENTDETAILCUSTOMER = 16;

  private static final int LAYOUT_FRAGMENTHISTORY = 17;

  private static final int LAYOUT_FRAGMENTMOREAPP = 18;

  private static final int LAYOUT_FRAGMENTNOTE = 19;

  private static final int LAYOUT_FRAGMENTNOTEOLD = 20;

  private static final int LAYOUT_FRAGMENTPOLITICA = 21;

  private static final int LAYOUT_FRAGMENTPREVIEW = 22;

  private static final int LAYOUT_FRAGMENTREPORTS = 23;

  private static final int LAYOUT_FRAGMENTSETTINGS = 24;

  private static final int LAYOUT_FRAGMENTSETTINGSEXTRA = 25;

  private static final int LAYOUT_HISTORYITEM = 26;

  private static final int LAYOUT_NOTEARTICLEITEM = 27;

  /**
   * The highest local id; it equals the table capacity and the number of cases in getDataBinder,
   * so a new layout would take 29 and must be added to the lookup table, the switch and
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PAGEITEM = 28;

  /**
   * Keys are R.layout resource ids and values are the local ids 1 to 28; the switch in
   * getDataBinder is written against these local ids, not against resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout resource with its local id; a layout left out here gets 0 from the
    // lookup, and getDataBinder returns null for it even if the switch has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item, LAYOUT_APPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item, LAYOUT_ARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item_grid, LAYOUT_ARTICLEITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_item, LAYOUT_CATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_item_grid, LAYOUT_CATALOGITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_content_dialog, LAYOUT_CUSTOMCONTENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_item, LAYOUT_CUSTOMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_list, LAYOUT_FRAGMENTARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup, LAYOUT_FRAGMENTBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_list, LAYOUT_FRAGMENTCATALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configurator, LAYOUT_FRAGMENTCONFIGURATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_customer, LAYOUT_FRAGMENTDETAILCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_app, LAYOUT_FRAGMENTMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note, LAYOUT_FRAGMENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_old, LAYOUT_FRAGMENTNOTEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_politica, LAYOUT_FRAGMENTPOLITICA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_extra, LAYOUT_FRAGMENTSETTINGSEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item, LAYOUT_HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_article_item, LAYOUT_NOTEARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_item, LAYOUT_PAGEITEM);
  }

  /**
   * For a layout missing from the table it returns null without touching the view; for a mapped
   * layout it needs a non-null tag and builds the binding only on an exact tag match, otherwise it
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id never put in the table gives 0, fails the > 0 test and goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so views of other layouts may have no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view carries no tag fails here with RuntimeException before
        // any binding is constructed.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an equal tag constructs that layout's binding, and any
      // other tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_APPITEM: {
          // equals is called on the literal, so a tag that is not a String compares unequal and
          // leads to the IllegalArgumentException below, not a ClassCastException.
          if ("layout/app_item_0".equals(tag)) {
            return new AppItemBindingImpl(component, view);
          }
          // Example: a view tagged "layout/article_item_0" but passed with R.layout.app_item lands
          // here, since its tag names a different layout.
          throw new IllegalArgumentException("The tag for app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEITEM: {
          if ("layout/article_item_0".equals(tag)) {
            return new ArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEITEMGRID: {
          if ("layout/article_item_grid_0".equals(tag)) {
            return new ArticleItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEM: {
          if ("layout/catalog_item_0".equals(tag)) {
            return new CatalogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMGRID: {
          if ("layout/catalog_item_grid_0".equals(tag)) {
            return new CatalogItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCONTENTDIALOG: {
          if ("layout/custom_content_dialog_0".equals(tag)) {
            return new CustomContentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_content_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERITEM: {
          if ("layout/customer_item_0".equals(tag)) {
            return new CustomerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLELIST: {
          if ("layout/fragment_article_list_0".equals(tag)) {
            return new FragmentArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKUP: {
          if ("layout/fragment_backup_0".equals(tag)) {
            return new FragmentBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGLIST: {
          if ("layout/fragment_catalog_list_0".equals(tag)) {
            return new FragmentCatalogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURATOR: {
          if ("layout/fragment_configurator_0".equals(tag)) {
            return new FragmentConfiguratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configurator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERLIST: {
          if ("layout/fragment_customer_list_0".equals(tag)) {
            return new FragmentCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILCUSTOMER: {
          if ("layout/fragment_detail_customer_0".equals(tag)) {
            return new FragmentDetailCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREAPP: {
          if ("layout/fragment_more_app_0".equals(tag)) {
            return new FragmentMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_app is invalid. Received: " + tag);
        }
        // fragment_note and fragment_note_old are separate layouts with their own tags and binding
        // classes; a view tagged for one is rejected by the other's case.
        case  LAYOUT_FRAGMENTNOTE: {
          if ("layout/fragment_note_0".equals(tag)) {
            return new FragmentNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEOLD: {
          if ("layout/fragment_note_old_0".equals(tag)) {
            return new FragmentNoteOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLITICA: {
          if ("layout/fragment_politica_0".equals(tag)) {
            return new FragmentPoliticaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_politica is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTS: {
          if ("layout/fragment_reports_0".equals(tag)) {
            return new FragmentReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // The tag is matched whole, so "layout/fragment_settings_0", which shares its start with
        // the expected tag, does not satisfy this case.
        case  LAYOUT_FRAGMENTSETTINGSEXTRA: {
          if ("layout/fragment_settings_extra_0".equals(tag)) {
            return new FragmentSettingsExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYITEM: {
          if ("layout/history_item_0".equals(tag)) {
            return new HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEARTICLEITEM: {
          if ("layout/note_article_item_0".equals(tag)) {
            return new NoteArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_article_item is invalid. Received: " + tag);
        }
        // Last of the 28 cases; there is no default branch, so a local id put in the table without
        // a case here would fall through to return null.
        case  LAYOUT_PAGEITEM: {
          if ("layout/page_item_0".equals(tag)) {
            return new PageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped layout ids; each of the 28 cases returns or throws, so a mapped id
    // never gets here.
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array, checks that the first view has
   * a tag when the layout is mapped, and then returns null in every case, because no layout here
   * is given a binding built from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/page_item_0" to R.layout.page_item; a null tag and
   * any tag not in the map both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map yields null for unknown tags, and the ternary turns that into 0 before unboxing, so
    // an unknown tag cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 7 gives "note"; any id outside 0 to 9 gives null, since SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call; capacity 2 matches the two mappers added, one from the data
   * binding base adapters and one from the validation package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new mx.jalnenia.support.validation.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder is initialized on first use, so this table is filled the first time
   * convertBrIdToString runs, not when the outer mapper class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 equals the ten ids, 0 through 9, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key n must name the same property as the BR field whose value is n, for example 9 and
      // viewModel; a mismatch would report the wrong name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "app");
      sKeys.put(2, "article");
      sKeys.put(3, "catalog");
      sKeys.put(4, "customer");
      sKeys.put(5, "infoDrive");
      sKeys.put(6, "listener");
      sKeys.put(7, "note");
      sKeys.put(8, "noteArticle");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Holds the same 28 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings the switch
   * accepts; like InnerBrLookup it is filled on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Keys match tags verbatim, including the _0 suffix; getLayoutId does no parsing, so
      // "layout/app_item" without the suffix gives 0.
      sKeys.put("layout/app_item_0", R.layout.app_item);
      sKeys.put("layout/article_item_0", R.layout.article_item);
      sKeys.put("layout/article_item_grid_0", R.layout.article_item_grid);
      sKeys.put("layout/catalog_item_0", R.layout.catalog_item);
      sKeys.put("layout/catalog_item_grid_0", R.layout.catalog_item_grid);
      sKeys.put("layout/custom_content_dialog_0", R.layout.custom_content_dialog);
      sKeys.put("layout/customer_item_0", R.layout.customer_item);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_article_list_0", R.layout.fragment_article_list);
      sKeys.put("layout/fragment_backup_0", R.layout.fragment_backup);
      sKeys.put("layout/fragment_catalog_list_0", R.layout.fragment_catalog_list);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_configurator_0", R.layout.fragment_configurator);
      sKeys.put("layout/fragment_customer_list_0", R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_detail_customer_0", R.layout.fragment_detail_customer);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_more_app_0", R.layout.fragment_more_app);
      sKeys.put("layout/fragment_note_0", R.layout.fragment_note);
      sKeys.put("layout/fragment_note_old_0", R.layout.fragment_note_old);
      sKeys.put("layout/fragment_politica_0", R.layout.fragment_politica);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_extra_0", R.layout.fragment_settings_extra);
      sKeys.put("layout/history_item_0", R.layout.history_item);
      sKeys.put("layout/note_article_item_0", R.layout.note_article_item);
      sKeys.put("layout/page_item_0", R.layout.page_item);
    }
  }
}
