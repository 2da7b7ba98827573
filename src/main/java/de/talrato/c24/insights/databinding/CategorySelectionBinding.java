/*
 * Binds the views of a layout whose root is a CoordinatorLayout. bind checks seven child ids in a
 * fixed order, and the private constructor then keeps the recycler, toolbar, header, sticky
 * buttons and search input in public final fields. The id variable tracks the lookup in progress,
 * so the thrown message names the first missing view.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.contentheader.ContentHeaderView;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CategorySelectionBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView categoryRecycler;

  public final C24ToolbarView toolbar;

  public final ContentHeaderView headerView;

  public final PrimarySecondaryStickyButtonsView saveButtons;

  public final MaterialAutoCompleteTextView searchInput;

  /**
   * Also receives searchTextInputLayout and securityAppBar but gives them no field; bind still
   * requires both to exist.
   */
  private CategorySelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView categoryRecycler, @NonNull C24ToolbarView toolbar,
      @NonNull ContentHeaderView headerView, @NonNull PrimarySecondaryStickyButtonsView saveButtons,
      @NonNull MaterialAutoCompleteTextView searchInput, @NonNull TextInputLayout searchTextInputLayout,
      @NonNull AppBarLayout securityAppBar) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.toolbar = toolbar;
    this.headerView = headerView;
    this.saveButtons = saveButtons;
    this.searchInput = searchInput;
  }

  /**
   * Returns the CoordinatorLayout that bind cast, so callers need no cast.
   */
  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Checks categoryRecyclerView first and securityAppBar last, so when several views are missing
   * the message names the earliest one in this order.
   */
  public static CategorySelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.categoryRecyclerView);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.headerView;
      ContentHeaderView headerView = (ContentHeaderView) ViewBindings.findChildViewById(rootView, R.id.headerView);
      if (headerView == null) {
        break missingId;
      }

      // Here R.id.saveButton must be a PrimarySecondaryStickyButtonsView; a layout with another
      // class under this id fails with ClassCastException rather than the missing-view message.
      id = R.id.saveButton;
      PrimarySecondaryStickyButtonsView saveButtons = (PrimarySecondaryStickyButtonsView) ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButtons == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      MaterialAutoCompleteTextView searchInput = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.searchEditText);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.searchTextInputLayout);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
      if (securityAppBar == null) {
        break missingId;
      }

      // The root is cast only after all child checks, so a missing child is reported before a root
      // that is not a CoordinatorLayout.
      return new CategorySelectionBinding((CoordinatorLayout) rootView, categoryRecycler, toolbar,
          headerView, saveButtons, searchInput, searchTextInputLayout, securityAppBar);
    }
    // id holds the lookup that broke out of the block, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
