/*
 * Binds a CoordinatorLayout-rooted layout and keeps only the root as a field. bind still requires
 * six children by id: two AppCompatImageViews, a FrameLayout and three TextViews. It throws a
 * NullPointerException naming the first one missing, so a successful call confirms those views
 * exist before getRoot hands back the root.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

/**
 * Root view type: androidx.coordinatorlayout.widget.CoordinatorLayout
 */
public final class SuccessScreenBinding implements ViewBinding {
  public final CoordinatorLayout root;

  /**
   * Receives the six views that bind found, each already checked for null.
   */
  private SuccessScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView c24logo,
      @NonNull AppCompatImageView envelope, @NonNull FrameLayout logoFrame, @NonNull TextView successMessage,
      @NonNull TextView successSubMessage, @NonNull TextView successTitle) {
    this.root = rootView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * A layout missing any of the six ids makes bind throw rather than return. A root of another
   * type fails at the cast in the return statement.
   */
  public static SuccessScreenBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Checked first, so its absence is reported even when other views are missing too.
      id = R.id.c24logo;
      AppCompatImageView c24logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (c24logo == null) {
        break missingId;
      }

      id = R.id.envelope;
      AppCompatImageView envelope = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (envelope == null) {
        break missingId;
      }

      id = R.id.logoFrame;
      FrameLayout logoFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoFrame == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.successSubMessage;
      TextView successSubMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successSubMessage == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      return new SuccessScreenBinding((CoordinatorLayout) rootView, c24logo, envelope, logoFrame,
          successMessage, successSubMessage, successTitle);
    }
    // Example: if successSubMessage is missing, the four lookups before it succeed and id is
    // R.id.successSubMessage at the break. Its resource name then ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
