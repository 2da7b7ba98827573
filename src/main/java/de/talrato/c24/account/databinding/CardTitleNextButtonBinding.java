/*
 * Binds an inflated screen with a CoordinatorLayout root, requiring a cardTitle text view, a
 * C24ToolbarView and a LoadingButton, and exposes only the toolbar and the button. bind checks the
 * children in order and throws an exception naming the first missing one.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CardTitleNextButtonBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final LoadingButton nextButton;

  /**
   * cardTitle and rootLayout are accepted but not kept; rootLayout is the same object as root.
   */
  private CardTitleNextButtonBinding(@NonNull CoordinatorLayout root, @NonNull TextView cardTitle,
      @NonNull CoordinatorLayout rootLayout, @NonNull C24ToolbarView customToolbar,
      @NonNull LoadingButton nextButton) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static CardTitleNextButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // Taken from the root itself, so no ID is involved; a root that is not a CoordinatorLayout
      // throws ClassCastException here, after cardTitle was found.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new CardTitleNextButtonBinding((CoordinatorLayout) rootView, cardTitle, rootLayout,
          customToolbar, nextButton);
    }
    // id holds cardTitle, customToolbar or nextButton, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
