/*
 * Inflates notification_badge_view into a parent and always attaches it there. It then checks that
 * backgroundCircleWhite and notificationBadge exist beneath the FrameLayout root. Success returns
 * nothing; a missing view raises a NullPointerException naming its id.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class NotificationBadgeViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private NotificationBadgeViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backgroundCircleWhite, @NonNull FrameLayout root,
      @NonNull LinearLayout notificationBadge) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns void, so callers reach the badge only through parent.
   */
  public static void inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.notification_badge_view, parent, false);
    // addView runs before the lookups, so the badge stays attached to parent even when a lookup
    // fails and the exception is thrown.
    parent.addView(rootView);
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id at the failing lookup. If backgroundCircleWhite is missing, the root is
    // never cast and notificationBadge is never searched.
    missingId: {
      id = R.id.backgroundCircleWhite;
      LinearLayout backgroundCircleWhite = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCircleWhite == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because the lookups search only beneath
      // it. The cast throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.notificationBadge;
      LinearLayout notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      new NotificationBadgeViewBinding((FrameLayout) rootView, backgroundCircleWhite, root,
          notificationBadge);
      return;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
