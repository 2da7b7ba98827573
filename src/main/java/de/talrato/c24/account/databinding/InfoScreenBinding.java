/*
 * Wraps an inflated info screen whose root must be a CoordinatorLayout. Of its views it exposes
 * only the back button and the toolbar as fields. bind looks up seven required children by ID in a
 * fixed order, and any missing one stops it with an exception that names that ID. The constructor
 * receives every found view but keeps only those two plus the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class InfoScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final C24Button backButton;

  public final C24ToolbarView customToolbar;

  /**
   * The constructor is private and reached only from bind. Arguments arrive in bind's lookup
   * order, with root placed just before title.
   */
  private InfoScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull C24Button backButton, @NonNull TextView content, @NonNull C24ToolbarView customToolbar,
      @NonNull FontAwesome icon, @NonNull ConstraintLayout layoutContainer, @NonNull CoordinatorLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customToolbar = customToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup saves its ID first, so a break leaves id pointing at the view that is absent. The
   * casts also fail with ClassCastException when the view with that ID has another type.
   */
  public static InfoScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      C24Button backButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.icon;
      FontAwesome icon = (FontAwesome) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root cast comes after six lookups. A root that is not a CoordinatorLayout therefore
      // raises ClassCastException only when appBar through layoutContainer are all present.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The return sits inside the labeled block, so the throw after it runs only on a break.
      return new InfoScreenBinding((CoordinatorLayout) rootView, appBar, backButton, content,
          customToolbar, icon, layoutContainer, root, title);
    }
    // getResourceName converts the failed numeric ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
