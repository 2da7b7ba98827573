/*
 * Inflates a savings rule card row and binds its personalized card view, label and rounding
 * amount. inflate checks four children by id and fails with a NullPointerException naming the
 * first one missing. It then builds the binding around the MaterialCardView root. The item
 * container is only verified, and the three-argument overload can attach the result to parent.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import androidx.viewbinding.ViewBindings;

public final class DelegateSavingsRuleCardBinding implements ViewBinding {
  public final MaterialCardView rootView;

  /**
   * Typed as PersonalizedCardView; the cast in inflate fails with ClassCastException if the layout
   * puts another view class under this id.
   */
  public final PersonalizedCardView card;

  public final TextView cardLabel;

  public final TextView roundingAmount;

  /**
   * rootView and rootView_ are the same card; accountItemContainer and rootView_ are not stored.
   */
  private DelegateSavingsRuleCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout accountItemContainer,
      @NonNull MaterialCardView rootView_, @NonNull PersonalizedCardView card,
      @NonNull TextView cardLabel, @NonNull TextView roundingAmount) {
    this.rootView = rootView;
    this.card = card;
    this.cardLabel = cardLabel;
    this.roundingAmount = roundingAmount;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateSavingsRuleCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.delegate_savings_rule_card, parent, false);
    // Each required child view is looked up in turn; a missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.accountItemContainer;
      ConstraintLayout accountItemContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountItemContainer == null) {
        break missingId;
      }

      // The root cast comes before the card lookup, so a wrong root type fails even when all
      // remaining children exist.
      MaterialCardView rootView_ = (MaterialCardView) rootView;

      id = R.id.card;
      PersonalizedCardView card = (PersonalizedCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardLabel;
      TextView cardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.roundingAmount;
      TextView roundingAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roundingAmount == null) {
        break missingId;
      }

      // The argument order must match the constructor, because cardLabel and roundingAmount share
      // the type TextView and a swap would still compile.
      return new DelegateSavingsRuleCardBinding((MaterialCardView) rootView, accountItemContainer,
          rootView_, card, cardLabel, roundingAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static DelegateSavingsRuleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DelegateSavingsRuleCardBinding binding = inflate(inflater, parent);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
