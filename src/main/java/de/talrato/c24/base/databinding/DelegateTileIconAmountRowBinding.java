/*
 * Inflates the delegate_tile_icon_amount_row layout directly into a required parent and binds five
 * children found beneath that parent. The binding's root is the parent itself, so getRoot()
 * returns the caller's container, not a separately inflated view.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.NotificationBadgeView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.chip.AssistiveChipView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class DelegateTileIconAmountRowBinding implements ViewBinding {
  /**
   * Holds the caller's parent, so getRoot() returns a view this binding does not create.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BlurrableTextView amount;

  @NonNull
  public final FontAwesome icon;

  @NonNull
  public final NotificationBadgeView iconBadge;

  @NonNull
  public final AssistiveChipView label;

  @NonNull
  public final TextView name;

  private DelegateTileIconAmountRowBinding(@NonNull View rootView,
      @NonNull BlurrableTextView amount, @NonNull FontAwesome icon,
      @NonNull NotificationBadgeView iconBadge, @NonNull AssistiveChipView label,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
    this.iconBadge = iconBadge;
    this.label = label;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateTileIconAmountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected up front because the two-argument inflate attaches the layout to
    // it and every later lookup searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the inflated views to parent, which is why
    // the lookups below search parent and no inflated root is kept.
    inflater.inflate(R.layout.delegate_tile_icon_amount_row, parent);
    int id;
    missingId: {
      id = R.id.amount;
      BlurrableTextView amount = ViewBindings.findChildViewById(parent, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.icon;
      FontAwesome icon = ViewBindings.findChildViewById(parent, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBadge;
      NotificationBadgeView iconBadge = ViewBindings.findChildViewById(parent, id);
      if (iconBadge == null) {
        break missingId;
      }

      id = R.id.label;
      AssistiveChipView label = ViewBindings.findChildViewById(parent, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(parent, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a missing one jumps to the throw naming
      // that id.
      return new DelegateTileIconAmountRowBinding(parent, amount, icon, iconBadge, label, name);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
