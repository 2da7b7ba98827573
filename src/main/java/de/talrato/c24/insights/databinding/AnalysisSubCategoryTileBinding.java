/*
 * Inflates the analysis sub-category tile and hands out its card root and its amount, progress bar
 * and title views. The static inflate method is the only way to get an instance. It looks up each
 * required child by ID and throws rather than return a binding with gaps, so callers can use every
 * field without null checks.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class AnalysisSubCategoryTileBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final BlurrableTextView amount;

  public final ProgressBar progressBar;

  public final TextView title;

  private AnalysisSubCategoryTileBinding(@NonNull MaterialCardView rootView,
      @NonNull BlurrableTextView amount, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Has no attach flag, so the root is never added to parent here; the caller adds it.
   */
  public static AnalysisSubCategoryTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching the view.
    View rootView = inflater.inflate(R.layout.delegate_analysis_sub_category_tile, parent, false);
    // ID of the child view being looked up; reported if that view is missing
    int id;
    // A failed lookup breaks out of this block past the return, so id still holds the ID just
    // tried; if amount exists but progressBar does not, the message names progressBar.
    missingId: {
      id = R.id.amount;
      BlurrableTextView amount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AnalysisSubCategoryTileBinding((MaterialCardView) rootView, amount, progressBar,
          rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
