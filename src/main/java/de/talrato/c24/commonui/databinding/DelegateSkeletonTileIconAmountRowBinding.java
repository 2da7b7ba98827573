/*
 * Holds typed references to the delegate_skeleton_tile_icon_amount_row layout: a ConstraintLayout
 * root with an amount text, an icon view, a name text and a guideline. inflate inflates the
 * layout, always adds it to parent, and resolves the four children by id in a fixed order. The
 * first id that resolves to null aborts with a NullPointerException naming it; otherwise the
 * private constructor receives all the views.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class DelegateSkeletonTileIconAmountRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BlurrableTextView amount;

  /**
   * Typed as a plain View because its lookup uses no cast, so any view type in the layout is
   * accepted under this id.
   */
  public final View icon;

  public final TextView name;

  private DelegateSkeletonTileIconAmountRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurrableTextView amount, @NonNull Guideline guideline, @NonNull View icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No attachToParent flag: the view is always added to parent, so parent must be non-null.
   */
  public static DelegateSkeletonTileIconAmountRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing false makes the inflater return the layout root, which is then added with addView.
    View rootView = inflater.inflate(R.layout.delegate_skeleton_tile_icon_amount_row, parent, false);
    parent.addView(rootView);
    int id;
    // The id is set before each lookup so that a missing view can be reported by name.
    missingId: {
      id = R.id.amount;
      BlurrableTextView amount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      // guideline must exist in the layout; if it is absent, inflate throws here even though
      // amount was found.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, and does so only
      // after all four lookups have succeeded.
      return new DelegateSkeletonTileIconAmountRowBinding((ConstraintLayout) rootView, amount, guideline, icon, name);
    }
    // id is the first lookup that came back null. For example, a missing name view gives a message
    // ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
