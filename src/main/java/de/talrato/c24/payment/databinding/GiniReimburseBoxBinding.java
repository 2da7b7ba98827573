/*
 * Typed access to a layout whose LinearLayout root holds one required ImageView. bind finds the
 * arrow among the root's descendants, throws when it is absent, and wraps the root and the arrow.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

/**
 * Typed references to the views of the Gini reimburse box layout.
 */
public final class GiniReimburseBoxBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrow;

  private GiniReimburseBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Throws a NullPointerException naming the id when the arrow is missing. */
  @NonNull
  public static GiniReimburseBoxBinding bind(@NonNull View rootView) {
    int id = R.id.arrow;
    ImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      // getResourceName turns the int id into its resource name, so the message names the missing
      // view instead of a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new GiniReimburseBoxBinding((LinearLayout) rootView, arrow);
  }
}
