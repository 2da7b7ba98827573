/*
 * Binds the tax cell layout of the interest center month header. bind finds taxName and then
 * taxAmount, then casts the root to LinearLayout. If either id is absent, the NullPointerException
 * names the first one missing, so a layout lacking both reports taxName.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

/**
 * Holds the views of R.layout.delegate_interest_center_month_header_tax_cell; bind fails on the first view the layout lacks.
 */
public final class TaxInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taxName;

  /**
   * Declared as BlurrableTextView, so the view found for this id must be of that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final BlurrableTextView taxAmount;

  private TaxInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taxName,
      @NonNull BlurrableTextView taxAmount) {
    this.rootView = rootView;
    this.taxName = taxName;
    this.taxAmount = taxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.delegate_interest_center_month_header_tax_cell, parent, false);
    // attachToParent true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taxName;
      TextView taxName = ViewBindings.findChildViewById(rootView, id);
      if (taxName == null) {
        break missingId;
      }

      id = R.id.taxAmount;
      BlurrableTextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      return new TaxInfoBinding((LinearLayout) rootView, taxName, taxAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
