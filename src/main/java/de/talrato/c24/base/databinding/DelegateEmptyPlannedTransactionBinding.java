/*
 * Builds a binding for the delegate_empty_planned_transaction card layout, whose root is a
 * MaterialCardView. The three-argument inflate delegates to the two-argument one, which inflates
 * detached and checks that the expand icon, FontAwesome image and header name exist, and then
 * attaches the root only when asked. Only the root is kept; the three children are verified but
 * not exposed.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class DelegateEmptyPlannedTransactionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * expandIcon, image and itemHeaderName arrive only so inflate can prove the layout has them; the
   * constructor stores none of them.
   */
  private DelegateEmptyPlannedTransactionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView expandIcon, @NonNull FontAwesome image,
      @NonNull TextView itemHeaderName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
  /**
   * Inflates against parent and attaches the root to it when attachToParent is true.
   */
  public static DelegateEmptyPlannedTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The two-argument overload never attaches, so the addView below is the only attachment and
      // the root never gets a second parent.
      DelegateEmptyPlannedTransactionBinding binding = inflate(inflater, parent);
      if (attachToParent) {
          parent.addView(binding.getRoot());
      }
      return binding;
  }


  @NonNull
  public static DelegateEmptyPlannedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.delegate_empty_planned_transaction, parent, false);
    int id;
    // Lookups run in the order expandIcon, image, itemHeaderName; the first missing one stops the
    // search and is the one reported, so a layout lacking both image and itemHeaderName reports
    // image.
    missingId: {
      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(root, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.image;
      FontAwesome image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemHeaderName;
      TextView itemHeaderName = ViewBindings.findChildViewById(root, id);
      if (itemHeaderName == null) {
        break missingId;
      }

      return new DelegateEmptyPlannedTransactionBinding((MaterialCardView) root, expandIcon, image,
          itemHeaderName);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
