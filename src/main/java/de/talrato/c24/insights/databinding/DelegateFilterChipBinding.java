/*
 * Inflates the filter chip layout and wraps its root FrameLayout and its single required Chip in
 * one object, throwing a NullPointerException with the resource name when the chip id is absent.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.chip.Chip;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegateFilterChipBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout root;

  public final Chip filterChip;

  private DelegateFilterChipBinding(
      @androidx.annotation.NonNull FrameLayout root,
      @androidx.annotation.NonNull Chip filterChip
  ) {
    this.root = root;
    this.filterChip = filterChip;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static DelegateFilterChipBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // the returned view is still the inflated root, not the parent. Attaching is then done by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.chip;
      Chip filterChip = ViewBindings.findChildViewById(root, R.id.chip);
      if (filterChip == null) {
        break missingId;
      }

      return new DelegateFilterChipBinding((FrameLayout) root, filterChip);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
