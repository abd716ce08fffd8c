/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching binding
 * object, and answers the reverse questions: the layout id for a tag string and the property name
 * for a numeric id. Layout ids first pass through a table that folds them into local numbers 1 to
 * 9, which the switch then tests, and the root's tag must equal the one expected string for that
 * layout. Two nested holder classes keep the reverse tables and are built on first use.
 */
package com.norvimex.themeanimated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.databinding.DialogDeletedIconsBindingImpl;
import com.norvimex.themeanimated.databinding.DialogRemoveIconAskBindingImpl;
import com.norvimex.themeanimated.databinding.DialogRestoreIconAskBindingImpl;
import com.norvimex.themeanimated.databinding.FragmentDesktopBindingImpl;
import com.norvimex.themeanimated.databinding.ItemAppIconsBindingImpl;
import com.norvimex.themeanimated.databinding.ItemDeletedIconsBindingImpl;
import com.norvimex.themeanimated.databinding.ItemDesctopIconsBindingImpl;
import com.norvimex.themeanimated.databinding.ItemMenuBindingImpl;
import com.norvimex.themeanimated.databinding.ItemPagingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and layout tags to the generated data bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because a missed lookup in the sparse table yields 0, which the
   * callers treat as an unknown layout.
   */
  private static final int LAYOUT_DIALOGDELETEDICONS = 1;

  private static final int LAYOUT_DIALOGREMOVEICONASK = 2;

  private static final int LAYOUT_DIALOGRESTOREICONASK = 3;

  private static final int LAYOUT_FRAGMENTDESKTOP = 4;

  private static final int LAYOUT_ITEMAPPICONS = 5;

  private static final int LAYOUT_ITEMDELETEDICONS = 6;

  private static final int LAYOUT_ITEMDESCTOPICONS = 7;

  private static final int LAYOUT_ITEMMENU = 8;

  private static final int LAYOUT_ITEMPAGING = 9;

  /**
   * Maps each resource layout id to its local number; the capacity of 9 matches the nine entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deleted_icons, LAYOUT_DIALOGDELETEDICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_icon_ask, LAYOUT_DIALOGREMOVEICONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restore_icon_ask, LAYOUT_DIALOGRESTOREICONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_desktop, LAYOUT_FRAGMENTDESKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_icons, LAYOUT_ITEMAPPICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deleted_icons, LAYOUT_ITEMDELETEDICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_desctop_icons, LAYOUT_ITEMDESCTOPICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging, LAYOUT_ITEMPAGING);
  }

  /**
   * Example: for R.layout.item_menu the lookup gives 8, and a root tagged "layout/item_menu_0"
   * yields an ItemMenuBindingImpl, while any other tag throws IllegalArgumentException naming the
   * received value. A layout id outside the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, and this check runs before the switch so
      // no case ever compares against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_DIALOGDELETEDICONS: {
          // Each expected tag ends in _0, and only that exact string is accepted for the layout.
          if ("layout/dialog_deleted_icons_0".equals(tag)) {
            return new DialogDeletedIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deleted_icons is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREMOVEICONASK: {
          if ("layout/dialog_remove_icon_ask_0".equals(tag)) {
            return new DialogRemoveIconAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_icon_ask is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRESTOREICONASK: {
          if ("layout/dialog_restore_icon_ask_0".equals(tag)) {
            return new DialogRestoreIconAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restore_icon_ask is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDESKTOP: {
          if ("layout/fragment_desktop_0".equals(tag)) {
            return new FragmentDesktopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_desktop is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMAPPICONS: {
          if ("layout/item_app_icons_0".equals(tag)) {
            return new ItemAppIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_icons is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDELETEDICONS: {
          if ("layout/item_deleted_icons_0".equals(tag)) {
            return new ItemDeletedIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deleted_icons is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDESCTOPICONS: {
          if ("layout/item_desctop_icons_0".equals(tag)) {
            return new ItemDesctopIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_desctop_icons is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPAGING: {
          if ("layout/item_paging_0".equals(tag)) {
            return new ItemPagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paging is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles a layout inflated as several root views, and reads the tag of the first view only.
   * Null or empty input returns null, and after the tag check every layout id here falls through
   * to null, since no case builds a binding from the views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: for example, "layout/item_paging_0" gives R.layout.item_paging, while
   * a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property id in the name table: 6 gives "viewModel", and an id with no entry, such
   * as 7, gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters library's mapper, so that library's
   * bindings can be looked up alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first touches it; its pairs
   * mirror the constants in BR and must stay in step with them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appIcon");
      sKeys.put(2, "appName");
      sKeys.put(3, "info");
      sKeys.put(4, "packageName");
      sKeys.put(5, "position");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and each maps back to its
   * resource layout id, so a new layout needs an entry here, in the id lookup table and in the
   * switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_deleted_icons_0", R.layout.dialog_deleted_icons);
      sKeys.put("layout/dialog_remove_icon_ask_0", R.layout.dialog_remove_icon_ask);
      sKeys.put("layout/dialog_restore_icon_ask_0", R.layout.dialog_restore_icon_ask);
      sKeys.put("layout/fragment_desktop_0", R.layout.fragment_desktop);
      sKeys.put("layout/item_app_icons_0", R.layout.item_app_icons);
      sKeys.put("layout/item_deleted_icons_0", R.layout.item_deleted_icons);
      sKeys.put("layout/item_desctop_icons_0", R.layout.item_desctop_icons);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_paging_0", R.layout.item_paging);
    }
  }
}
