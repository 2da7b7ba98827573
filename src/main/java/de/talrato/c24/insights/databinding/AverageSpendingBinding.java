/*
 * Wraps an already inflated average-spending view whose root is a CoordinatorLayout, giving typed
 * access to its amount, label, layout and progress bar views. Callers pass the inflated view to
 * bind, which looks up each required child by ID in a fixed order and then hands the views to the
 * private constructor; getRoot returns that same root. Binding fails as a whole if any required
 * child is absent, so an instance that is returned has every field set.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

@SuppressWarnings("javadoc")
public final class AverageSpendingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BlurrableTextView amountAverage;

  @NonNull
  public final ConstraintLayout averageLayout;

  @NonNull
  public final ContentLoadingProgressBar averageProgressBar;

  @NonNull
  public final BlurrableTextView currentTimeAmount;

  @NonNull
  public final TextView currentTimeLabel;

  /**
   * Only reached through bind, so every argument has already passed its null check before it
   * arrives here.
   */
  private AverageSpendingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BlurrableTextView amountAverage, @NonNull ConstraintLayout averageLayout,
      @NonNull ContentLoadingProgressBar averageProgressBar,
      @NonNull MaterialCardView cardView, @NonNull BlurrableTextView currentTimeAmount,
      @NonNull TextView currentTimeLabel, @NonNull TextView titleAverage) {
    this.rootView = rootView;
    this.amountAverage = amountAverage;
    this.averageLayout = averageLayout;
    this.averageProgressBar = averageProgressBar;
    this.currentTimeAmount = currentTimeAmount;
    this.currentTimeLabel = currentTimeLabel;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AverageSpendingBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.amountAverage;
      BlurrableTextView amountAverage = ViewBindings.findChildViewById(rootView, id);
      if (amountAverage == null) {
        break missingId;
      }

      id = R.id.averageLayout;
      ConstraintLayout averageLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageLayout == null) {
        break missingId;
      }

      id = R.id.averageProgressBar;
      ContentLoadingProgressBar averageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (averageProgressBar == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.currentTimeAmount;
      BlurrableTextView currentTimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeAmount == null) {
        break missingId;
      }

      id = R.id.currentTimeLabel;
      TextView currentTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLabel == null) {
        break missingId;
      }

      id = R.id.titleAverage;
      TextView titleAverage = ViewBindings.findChildViewById(rootView, id);
      if (titleAverage == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, even though all children were found.
      return new AverageSpendingBinding((CoordinatorLayout) rootView, amountAverage,
          averageLayout, averageProgressBar, cardView, currentTimeAmount, currentTimeLabel,
          titleAverage);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
