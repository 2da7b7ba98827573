/*
 * Inflates the delegate_generic_icon_amount_skeleton_tile layout and holds typed references to its
 * shimmer root and its item container. inflate is the only way to get an instance. It inflates the
 * layout, attaches it to the parent if asked, then looks up each required child. If every child is
 * present, it passes them to the private constructor; otherwise it throws, naming the first
 * missing id.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegateGenericIconAmountSkeletonTileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in inflate requires the layout's root to be a
   * ShimmerFrameLayout.
   */
  public final ShimmerFrameLayout rootView;

  public final LinearLayout itemContainer;

  private DelegateGenericIconAmountSkeletonTileBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull MaterialCardView recurringTransactionsTile) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static DelegateGenericIconAmountSkeletonTileBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters, while false leaves attaching to the
    // explicit addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.delegate_generic_icon_amount_skeleton_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemContainer;
      LinearLayout itemContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The card is required like the container: if the layout lacks it, inflate throws naming
      // recurringTransactionsTile.
      id = R.id.recurringTransactionsTile;
      MaterialCardView recurringTransactionsTile = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (recurringTransactionsTile == null) {
        break missingId;
      }

      return new DelegateGenericIconAmountSkeletonTileBinding((ShimmerFrameLayout) root,
          itemContainer, recurringTransactionsTile);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
