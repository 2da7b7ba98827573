/*
 * Binds a layout with a toolbar and a loading button under a CoordinatorLayout root. `bind` checks
 * for `cardTitle`, `customToolbar` and `nextButton` in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it returns a binding that keeps the
 * root, the toolbar and the button.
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

public final class CardTitleButtonBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final C24ToolbarView customToolbar;

  public final LoadingButton nextButton;

  /**
   * `cardTitle` must exist for `bind` to succeed, but it is not stored, so callers cannot reach it
   * through this binding.
   */
  private CardTitleButtonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cardTitle,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull C24ToolbarView customToolbar,
      @NonNull LoadingButton nextButton) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CardTitleButtonBinding bind(View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.cardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The cast comes after `cardTitle` is found, so a missing title is reported even when the
      // root type is also wrong.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      // The cast root fills both the `rootView` and `coordinatorLayout` parameters.
      return new CardTitleButtonBinding(coordinatorLayout, cardTitle, coordinatorLayout,
          customToolbar, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
