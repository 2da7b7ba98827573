/*
 * Inflates a contract tile on a MaterialCardView root and resolves five required children: a
 * blurrable amount text, a guideline, an icon, and two text views for name and subtitle. Each
 * lookup is checked in turn, and the first missing id stops inflation with a NullPointerException
 * naming that resource. Callers get the card and the amount, icon, name and subtitle views as
 * fields.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import androidx.viewbinding.ViewBindings;

public final class DelegateMoneyCreditContractsTileBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialCardView rootView;

  public final BlurrableTextView amount;

  public final FontAwesome icon;

  public final TextView name;

  public final TextView subtitle;

  private DelegateMoneyCreditContractsTileBinding(
      @androidx.annotation.NonNull MaterialCardView rootView,
      @androidx.annotation.NonNull BlurrableTextView amount,
      @androidx.annotation.NonNull Guideline guideline,
      @androidx.annotation.NonNull FontAwesome icon,
      @androidx.annotation.NonNull TextView name,
      @androidx.annotation.NonNull TextView subtitle,
      @androidx.annotation.NonNull MaterialCardView topCard
  ) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateMoneyCreditContractsTileBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // The parent only supplies layout params here. The view is attached separately, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_money_credit_contracts_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.amount;
      BlurrableTextView amount = ViewBindings.findChildViewById(root, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      // A guideline is a layout helper view, yet it is still required: without R.id.guideline in
      // the layout, inflation throws here.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(root, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      FontAwesome icon = ViewBindings.findChildViewById(root, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(root, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(root, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // topCard is the root card itself. It is taken by casting root instead of by a child lookup,
      // because findChildViewById searches only below the root. The same object therefore reaches
      // the constructor twice.
      MaterialCardView topCard = (MaterialCardView) root;

      return new DelegateMoneyCreditContractsTileBinding((MaterialCardView) root, amount, guideline, icon, name, subtitle,
          topCard);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
