/*
 * Binds an already inflated search dialog view instead of inflating one: bind takes the root,
 * checks for a bottom-sheet handle, title, subtitle, item list and search view, and returns a
 * binding holding the root and the last four. There is no inflate method here, so the caller must
 * inflate the layout itself and pass its root.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.search.SearchView;

public final class SearchDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogSubTitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final SearchView searchView;

  /**
   * bottomSheetHandle is proved present by bind but not stored.
   */
  private SearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull TextView dialogSubTitle,
      @NonNull TextView dialogTitle, @NonNull RecyclerView itemsList,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.itemsList = itemsList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's root, a LinearLayout; children are searched below it, and
   * another root type throws ClassCastException at the final cast.
   */
  @NonNull
  public static SearchDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run handle, subtitle, title, list, search view; if rootView has no children at
      // all, the first lookup already fails and the message names bottomSheetHandle.
      id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.dialogSubTitle;
      TextView dialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchDialogBinding((LinearLayout) rootView, bottomSheetHandle, dialogSubTitle,
          dialogTitle, itemsList, searchView);
    }
    // Resources come from rootView, so the ID resolves against the context the view was inflated
    // with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
