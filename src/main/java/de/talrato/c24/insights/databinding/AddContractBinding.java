/*
 * Binds an already inflated add-contract screen to typed references. bind looks up the button,
 * toolbar and list beneath the given root by ID and returns a holder with them. If one is missing,
 * it throws a NullPointerException naming the first ID it could not find. bind creates no views,
 * so the caller owns the view tree and its lifetime, and the holder only keeps references.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AddContractBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final LoadingButton addContractButton;

  public final C24ToolbarView customToolbar;

  public final RecyclerView recyclerView;

  private AddContractBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull LoadingButton addContractButton,
      @androidx.annotation.NonNull C24ToolbarView customToolbar,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addContractButton = addContractButton;
    this.customToolbar = customToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AddContractBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so leaving the block by break leaves it naming the missing
    // view. Lookups run in the order button, toolbar, list.
    missingId: {
      id = R.id.addContractButton;
      LoadingButton addContractButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (addContractButton == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException, after all
      // three lookups have succeeded.
      return new AddContractBinding((CoordinatorLayout) rootView, addContractButton, customToolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
