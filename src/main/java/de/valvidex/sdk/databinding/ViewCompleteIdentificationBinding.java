/*
 * Binds the view_complete_identification layout, a LinearLayout root with two text views and a
 * progress bar, to final fields so callers skip repeated findViewById calls. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind resolves all
 * three children or throws, so no field is ever null.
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

public final class ViewCompleteIdentificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeViDesc;

  @NonNull
  public final TextView completeViText;

  @NonNull
  public final ProgressBar progressBarCompleted;

  private ViewCompleteIdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeViDesc, @NonNull TextView completeViText,
      @NonNull ProgressBar progressBarCompleted) {
    this.rootView = rootView;
    this.completeViDesc = completeViDesc;
    this.completeViText = completeViText;
    this.progressBarCompleted = progressBarCompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompleteIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToParent is handled by
    // addView afterwards.
    View root = inflater.inflate(R.layout.view_complete_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompleteIdentificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported.
    int id;
    // The three lookups run in field order, and the first null ends the block early.
    missingId: {
      id = R.id.complete_vi_desc;
      TextView completeViDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completeViDesc == null) {
        break missingId;
      }

      id = R.id.complete_vi_text;
      TextView completeViText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completeViText == null) {
        break missingId;
      }

      id = R.id.progressBarCompleted;
      ProgressBar progressBarCompleted = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarCompleted == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root, and a different root type fails with
      // ClassCastException.
      return new ViewCompleteIdentificationBinding((LinearLayout) rootView, completeViDesc,
          completeViText, progressBarCompleted);
    }
    // The name comes back as package:id/entry, for example ending in id/complete_vi_text when the
    // description exists but that text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
