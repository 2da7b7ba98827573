/*
 * Wraps the inflated view_complete_esign layout, whose root is a LinearLayout, so that its text
 * view and progress bar are reachable as non-null final fields. Both inflate overloads end in
 * bind, and bind can also be called directly on a root inflated elsewhere.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ViewCompleteEsignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeEsignText;

  @NonNull
  public final ProgressBar progressBarESignCompleted;

  private ViewCompleteEsignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeEsignText, @NonNull ProgressBar progressBarESignCompleted) {
    this.rootView = rootView;
    this.completeEsignText = completeEsignText;
    this.progressBarESignCompleted = progressBarESignCompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteEsignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompleteEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below, not to the inflater.
    View root = inflater.inflate(R.layout.view_complete_esign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompleteEsignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported.
    int id;
    // Any break out of this labelled block skips the return and reaches the throw, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.complete_esign_text;
      TextView completeEsignText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completeEsignText == null) {
        break missingId;
      }

      id = R.id.progressBarESignCompleted;
      ProgressBar progressBarESignCompleted = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarESignCompleted == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewCompleteEsignBinding((LinearLayout) rootView, completeEsignText,
          progressBarESignCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
