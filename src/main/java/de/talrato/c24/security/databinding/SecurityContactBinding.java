/*
 * Binds a CoordinatorLayout-rooted layout and exposes contactDetails, customToolbar and
 * scrollView. bind looks up seven children by id, three of them TextViews, and throws a
 * NullPointerException naming the first one missing. When all are present, the private constructor
 * stores the root and those three children, and getRoot returns the root.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Root view type: androidx.coordinatorlayout.widget.CoordinatorLayout
 */
public final class SecurityContactBinding implements ViewBinding {
  public final CoordinatorLayout root;
  public final TextView contactDetails;
  public final C24ToolbarView customToolbar;
  public final NestedScrollView scrollView;

  /**
   * Called by bind with every looked-up view in lookup order, each one already checked for null.
   */
  private SecurityContactBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView contactAdditionalHint,
      @NonNull TextView contactDetails, @NonNull TextView contactSubtitle, @NonNull C24ToolbarView customToolbar,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = rootView;
    this.contactDetails = contactDetails;
    this.customToolbar = customToolbar;
    this.scrollView = scrollView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Each of the seven ids must exist under rootView for a binding to be returned. A root that is
   * not a CoordinatorLayout fails with ClassCastException at the constructor call.
   */
  public static SecurityContactBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // contactAdditionalHint is checked first, so a layout missing it reports that id even when
      // later views are absent too.
      id = R.id.contactAdditionalHint;
      TextView contactAdditionalHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactAdditionalHint == null) {
        break missingId;
      }

      // contactDetails and its neighbours share the TextView type, so only their ids keep them
      // apart; a swapped id in the layout goes unnoticed here.
      id = R.id.contactDetails;
      TextView contactDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.contactSubtitle;
      TextView contactSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactSubtitle == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      return new SecurityContactBinding((CoordinatorLayout) rootView, contactAdditionalHint,
          contactDetails, contactSubtitle, customToolbar, scrollView, scrollViewContainer,
          securityTitleAndExplanation);
    }
    // Example: a layout with every view except securityTitleAndExplanation passes six checks and
    // breaks on the last one. The message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
