/*
 * Creates the header for a month of interest figures. inflate builds the layout detached, checks
 * five required children in a fixed order, and keeps the two amount fields and the tax container
 * for callers to fill. A missing child stops the checks and raises an exception naming its id.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class InterestCenterMonthHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BlurrableTextView interestGrossAmount;

  @NonNull
  public final BlurrableTextView interestNetAmount;

  @NonNull
  public final LinearLayout taxContainer;

  /**
   * inflate requires the interestGross and interestNet labels but does not keep them. Callers
   * reach only the amounts and the tax container.
   */
  private InterestCenterMonthHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interestGross, @NonNull BlurrableTextView interestGrossAmount,
      @NonNull TextView interestNet, @NonNull BlurrableTextView interestNetAmount,
      @NonNull LinearLayout taxContainer) {
    this.rootView = rootView;
    this.interestGrossAmount = interestGrossAmount;
    this.interestNetAmount = interestNetAmount;
    this.taxContainer = taxContainer;
  }

  // Inflates without attaching; the caller adds the view to the parent itself.
  public static InterestCenterMonthHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.delegate_interest_center_month_header, parent, false);
    int id;
    // Each id assignment comes before its lookup, so the value left in id after a break identifies
    // the missing child.
    missingId: {
      id = R.id.interestGross;
      TextView interestGross = (TextView) ViewBindings.findChildViewById(root, id);
      if (interestGross == null) {
        break missingId;
      }

      id = R.id.interestGrossAmount;
      BlurrableTextView interestGrossAmount = (BlurrableTextView) ViewBindings.findChildViewById(root, id);
      if (interestGrossAmount == null) {
        break missingId;
      }

      id = R.id.interestNet;
      TextView interestNet = (TextView) ViewBindings.findChildViewById(root, id);
      if (interestNet == null) {
        break missingId;
      }

      id = R.id.interestNetAmount;
      BlurrableTextView interestNetAmount = (BlurrableTextView) ViewBindings.findChildViewById(root, id);
      if (interestNetAmount == null) {
        break missingId;
      }

      id = R.id.taxContainer;
      LinearLayout taxContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (taxContainer == null) {
        break missingId;
      }

      // Casting root requires the layout's top view to be a LinearLayout. The cast runs only after
      // all five children have been found.
      return new InterestCenterMonthHeaderBinding((LinearLayout) root, interestGross,
          interestGrossAmount, interestNet, interestNetAmount, taxContainer);
    }
    // Reached only through a break. The message carries the resource name of the first child not
    // found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
