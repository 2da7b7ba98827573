/*
 * Inflates an account row card for savings rules and binds the views that show the account icon,
 * pocket icon, name, amount and date. inflate looks up seven children by id in a fixed order,
 * stops at the first one that is missing and reports it by resource name in a
 * NullPointerException. The item container and icon frame are checked but not kept. The
 * three-argument overload adds the finished card to parent only after every lookup has passed.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import androidx.viewbinding.ViewBindings;

public final class DelegateSavingsRuleAccountBinding implements ViewBinding {
  /**
   * getRoot returns this card; every other field refers to a descendant of it.
   */
  public final MaterialCardView rootView;

  public final AppCompatImageView accountIcon;

  public final TextView accountName;

  public final PocketIconView pocketIcon;

  public final TextView roundingAmount;

  public final TextView roundingDate;

  /**
   * rootView and rootView_ receive the same card; accountItemContainer, rootView_ and iconField
   * are accepted for the presence check and then dropped.
   */
  private DelegateSavingsRuleAccountBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView accountIcon,
      @NonNull ConstraintLayout accountItemContainer, @NonNull TextView accountName,
      @NonNull MaterialCardView rootView_, @NonNull FrameLayout iconField,
      @NonNull PocketIconView pocketIcon, @NonNull TextView roundingAmount,
      @NonNull TextView roundingDate) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.pocketIcon = pocketIcon;
    this.roundingAmount = roundingAmount;
    this.roundingDate = roundingDate;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateSavingsRuleAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Detached inflation: parent, if given, only supplies the layout params.
    View rootView = inflater.inflate(R.layout.delegate_savings_rule_account, parent, false);
    // Each required child view is looked up in turn; a missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.accountIcon;
      AppCompatImageView accountIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.accountItemContainer;
      ConstraintLayout accountItemContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountItemContainer == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root that is not a MaterialCardView throws
      // ClassCastException only after the first three views were found.
      MaterialCardView rootView_ = (MaterialCardView) rootView;

      id = R.id.iconField;
      FrameLayout iconField = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconField == null) {
        break missingId;
      }

      id = R.id.pocketIcon;
      PocketIconView pocketIcon = (PocketIconView) ViewBindings.findChildViewById(rootView, id);
      if (pocketIcon == null) {
        break missingId;
      }

      id = R.id.roundingAmount;
      TextView roundingAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roundingAmount == null) {
        break missingId;
      }

      id = R.id.roundingDate;
      TextView roundingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roundingDate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, which mixes stored and unstored views;
      // swapping roundingAmount and roundingDate, for example, still compiles but shows each value
      // in the other's TextView.
      return new DelegateSavingsRuleAccountBinding((MaterialCardView) rootView, accountIcon,
          accountItemContainer, accountName, rootView_, iconField, pocketIcon, roundingAmount,
          roundingDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static DelegateSavingsRuleAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates so the lookup order and error behaviour stay identical to the two-argument
        // form.
        DelegateSavingsRuleAccountBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
