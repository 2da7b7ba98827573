/*
 * Inflates the investment offer header layout into a caller's parent and binds its views. inflate
 * attaches the new root to parent, looks up seven ids in a fixed order and throws with the name of
 * the first one missing. When all seven are found it wraps the root ConstraintLayout, keeping the
 * bank and country images and the interest earnings and interest rate values as public fields.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class InvestmentOfferHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView bankImage;

  public final AppCompatImageView countryImage;

  public final TextView interestEarningsValue;

  public final TextView interestRateValue;

  /**
   * countryImageContainer and both label TextViews are required by inflate but are not stored, so
   * callers reach only the four fields above plus rootView.
   */
  private InvestmentOfferHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bankImage, @NonNull AppCompatImageView countryImage,
      @NonNull MaterialCardView countryImageContainer,
      @NonNull TextView interestEarningsLabel, @NonNull TextView interestEarningsValue,
      @NonNull TextView interestRateLabel, @NonNull TextView interestRateValue) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.countryImage = countryImage;
    this.interestEarningsValue = interestEarningsValue;
    this.interestRateValue = interestRateValue;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Follows the same order as InvestmentFormTileBinding.inflate: parent must be non-null since
   * addView is called on it, and the view is attached before any lookup, so it remains in parent
   * even when a lookup fails.
   */
  public static InvestmentOfferHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.view_investment_offer_header, parent, false);
    parent.addView(rootView);
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each failed lookup breaks out of this block to the throw below; because id is reassigned
    // just before each lookup, it always names the view that was not found, and later lookups are
    // skipped.
    missingId: {
      id = R.id.bankImage;
      AppCompatImageView bankImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.countryImage;
      AppCompatImageView countryImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.countryImageContainer;
      MaterialCardView countryImageContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (countryImageContainer == null) {
        break missingId;
      }

      id = R.id.interestEarningsLabel;
      TextView interestEarningsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestEarningsLabel == null) {
        break missingId;
      }

      id = R.id.interestEarningsValue;
      TextView interestEarningsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestEarningsValue == null) {
        break missingId;
      }

      id = R.id.interestRateLabel;
      TextView interestRateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestRateLabel == null) {
        break missingId;
      }

      id = R.id.interestRateValue;
      TextView interestRateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestRateValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups have passed.
      return new InvestmentOfferHeaderBinding((ConstraintLayout) rootView, bankImage, countryImage,
          countryImageContainer, interestEarningsLabel, interestEarningsValue, interestRateLabel,
          interestRateValue);
    }
    // For example, if interestRateLabel is absent, the five earlier views are found, the break
    // leaves id at R.id.interestRateLabel, and the message ends with ":id/interestRateLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
