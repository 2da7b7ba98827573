/*
 * Binds the error layout's views to typed fields for callers. inflate creates the tree from the
 * layout resource and hands its root to bind. bind takes the root itself as errorLayout, then
 * looks up the two message text views, the group and the retry button by id, in that order. The
 * first lookup that returns null stops bind with a NullPointerException naming that id; otherwise
 * every field is non-null and fixed for the life of the instance.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.multibanking.R;

public final class ContentSwitcherErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorMessageTextview;

  @NonNull
  public final TextView errorMessageTextviewTitle;

  @NonNull
  public final Group nonPartialViews;

  @NonNull
  public final C24Button retryButton;

  private ContentSwitcherErrorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorMessageTextview,
      @NonNull TextView errorMessageTextviewTitle, @NonNull Group nonPartialViews,
      @NonNull C24Button retryButton) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorMessageTextview = errorMessageTextview;
    this.errorMessageTextviewTitle = errorMessageTextviewTitle;
    this.nonPartialViews = nonPartialViews;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSwitcherErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSwitcherErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned rather than parent, and parent only lends
    // layout parameters. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.content_switcher_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSwitcherErrorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast, not a lookup, because findChildViewById searches only below the root. A
      // root that is not a ConstraintLayout fails here with a ClassCastException before any id is
      // checked.
      ConstraintLayout errorLayout = (ConstraintLayout) rootView;

      id = R.id.error_message_textview;
      TextView errorMessageTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextview == null) {
        break missingId;
      }

      id = R.id.error_message_textview_title;
      TextView errorMessageTextviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextviewTitle == null) {
        break missingId;
      }

      id = R.id.nonPartialViews;
      Group nonPartialViews = (Group) ViewBindings.findChildViewById(rootView, id);
      if (nonPartialViews == null) {
        break missingId;
      }

      id = R.id.retry_button;
      C24Button retryButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ContentSwitcherErrorFragmentBinding((ConstraintLayout) rootView, errorLayout,
          errorMessageTextview, errorMessageTextviewTitle, nonPartialViews, retryButton);
    }
    // id still holds the last id tried, which is the first missing one; for example, a missing
    // retry button gives a message ending in id/retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
