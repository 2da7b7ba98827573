/*
 * Inflates the chip flow layout into the caller's ViewGroup and binds its single ConstraintLayout
 * Flow helper. parent becomes the root. inflate throws NullPointerException if parent is null or
 * the flowLayout id is absent.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class ChipFlowLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is found by id
   * like any other child.
   */
  @NonNull
  public final Flow flowLayout;

  private ChipFlowLayoutBinding(@NonNull View rootView, @NonNull Flow flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached into parent, so the lookup below searches parent.
    inflater.inflate(R.layout.chip_flow_layout, parent);
    int id;
    missingId: {
      id = R.id.flowLayout;
      Flow flowLayout = (Flow) ViewBindings.findChildViewById(parent, id);
      if (flowLayout == null) {
        break missingId;
      }

      return new ChipFlowLayoutBinding(parent, flowLayout);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
