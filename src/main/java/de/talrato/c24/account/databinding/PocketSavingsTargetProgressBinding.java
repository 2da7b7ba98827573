/*
 * Inflates and binds a savings target progress view with a ConstraintLayout root, a
 * LinearProgressIndicator and three BlurrableTextViews. Unlike bind-only bindings, inflate creates
 * the view from R.layout.pocket_savings_target_progress_view and adds it to parent itself. It then
 * checks four children in ASCII order of their IDs. Only the root and the progress bar are kept as
 * fields.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class PocketSavingsTargetProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * The start, end and progress text views are required but not stored, so callers can only reach
   * the progress bar and the root.
   */
  private PocketSavingsTargetProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurrableTextView endTextView, @NonNull LinearProgressIndicator progressBar,
      @NonNull BlurrableTextView progressTextView, @NonNull BlurrableTextView startTextView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketSavingsTargetProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. The next line attaches it explicitly.
    View rootView = inflater.inflate(R.layout.pocket_savings_target_progress_view, parent, false);
    // The view is added to parent before any lookup runs. A failing lookup below throws after the
    // view is already in parent.
    parent.addView(rootView);
    int id;
    // Lookups assign id before searching. The first null breaks out of the block with id naming
    // that view, for example R.id.progressTextView when only that view is missing.
    missingId: {
      id = R.id.endTextView;
      BlurrableTextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      BlurrableTextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      BlurrableTextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown here, after the view was attached.
      return new PocketSavingsTargetProgressBinding((ConstraintLayout) rootView, endTextView,
          progressBar, progressTextView, startTextView);
    }
    // Reports the missing child by resource name in a NullPointerException rather than returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
