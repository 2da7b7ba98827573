/*
 * Wraps an inflated card-limit layout whose root is a CoordinatorLayout and gives callers typed,
 * final references to its views. The static bind method is the only way to get an instance. It
 * looks up fifteen child views by resource ID in a fixed order, stops and throws at the first one
 * that is absent, and otherwise hands all of them to the private constructor. The constructor
 * keeps eight references, the root included, as public fields; the cards, labels, scroll view and
 * app bar are checked for presence but not exposed.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toggleitem.SwitchItemView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.profile.cardlimit.views.CardLimitSliderView;

public final class CardLimitBinding implements ViewBinding {
  /**
   * The layout's root exactly as passed to bind; getRoot returns this same object.
   */
  public final CoordinatorLayout rootView;

  public final CardLimitSliderView dailyLimitSlider;

  public final TextView dailyLimitValue;

  public final LoadingButton nextButton;

  public final TextView maxDailyLimitValue;

  /**
   * Filled from the view with ID customToolbar, so the field name and the layout ID differ.
   */
  public final C24ToolbarView toolbar;

  public final SwitchItemView temporaryLimitSwitch;

  /**
   * Filled from the view with ID temporaryLimitInfoView.
   */
  public final InfoTileView temporaryLimitInfo;

  /**
   * Receives every view bind found, in bind's lookup order, but assigns only eight fields.
   * Exposing another view means adding a field and an assignment here; the lookup already exists
   * in bind.
   */
  private CardLimitBinding(
      @androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull C24ToolbarView customToolbar,
      @androidx.annotation.NonNull MaterialCardView dailyLimitCardView,
      @androidx.annotation.NonNull TextView dailyLimitInfo,
      @androidx.annotation.NonNull CardLimitSliderView dailyLimitSlider,
      @androidx.annotation.NonNull TextView dailyLimitText,
      @androidx.annotation.NonNull TextView dailyLimitValue,
      @androidx.annotation.NonNull TextView limitPerDay,
      @androidx.annotation.NonNull TextView maxDailyLimitText,
      @androidx.annotation.NonNull TextView maxDailyLimitValue,
      @androidx.annotation.NonNull LoadingButton nextButton,
      @androidx.annotation.NonNull NestedScrollView scrollView,
      @androidx.annotation.NonNull AppBarLayout securityAppBar,
      @androidx.annotation.NonNull MaterialCardView temporaryLimitCardView,
      @androidx.annotation.NonNull InfoTileView temporaryLimitInfo,
      @androidx.annotation.NonNull SwitchItemView temporaryLimitSwitch) {
    this.rootView = rootView;
    this.toolbar = customToolbar;
    this.dailyLimitSlider = dailyLimitSlider;
    this.dailyLimitValue = dailyLimitValue;
    this.maxDailyLimitValue = maxDailyLimitValue;
    this.nextButton = nextButton;
    this.temporaryLimitInfo = temporaryLimitInfo;
    this.temporaryLimitSwitch = temporaryLimitSwitch;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CardLimitBinding bind(View rootView) {
    // Looks up every required child view; the first missing one fails with its resource name.
    int id;
    // Each lookup first writes its ID into id, so a break out of this labeled block leaves id
    // holding exactly the ID that was not found. Later lookups are skipped, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.customToolbar;
      // findChildViewById infers its return type from this declaration. A view with this ID but of
      // another class therefore fails with ClassCastException on assignment, not with the
      // missing-view error.
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dailyLimitCardView;
      MaterialCardView dailyLimitCardView = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitCardView == null) {
        break missingId;
      }

      id = R.id.dailyLimitInfo;
      TextView dailyLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitInfo == null) {
        break missingId;
      }

      id = R.id.dailyLimitSlider;
      CardLimitSliderView dailyLimitSlider = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitSlider == null) {
        break missingId;
      }

      id = R.id.dailyLimitText;
      TextView dailyLimitText = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitText == null) {
        break missingId;
      }

      id = R.id.dailyLimitValue;
      TextView dailyLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitValue == null) {
        break missingId;
      }

      id = R.id.limitPerDay;
      TextView limitPerDay = ViewBindings.findChildViewById(rootView, id);
      if (limitPerDay == null) {
        break missingId;
      }

      id = R.id.maxDailyLimitText;
      TextView maxDailyLimitText = ViewBindings.findChildViewById(rootView, id);
      if (maxDailyLimitText == null) {
        break missingId;
      }

      id = R.id.maxDailyLimitValue;
      TextView maxDailyLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (maxDailyLimitValue == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.temporaryLimitCardView;
      MaterialCardView temporaryLimitCardView = ViewBindings.findChildViewById(rootView, id);
      if (temporaryLimitCardView == null) {
        break missingId;
      }

      id = R.id.temporaryLimitInfoView;
      InfoTileView temporaryLimitInfoView = ViewBindings.findChildViewById(rootView, id);
      if (temporaryLimitInfoView == null) {
        break missingId;
      }

      id = R.id.temporaryLimitSwitch;
      SwitchItemView temporaryLimitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (temporaryLimitSwitch == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A root that is not a
      // CoordinatorLayout still reports missing children first, and otherwise fails here with
      // ClassCastException.
      return new CardLimitBinding((CoordinatorLayout) rootView, customToolbar, dailyLimitCardView,
          dailyLimitInfo, dailyLimitSlider, dailyLimitText, dailyLimitValue, limitPerDay,
          maxDailyLimitText, maxDailyLimitValue, nextButton, scrollView, securityAppBar,
          temporaryLimitCardView, temporaryLimitInfoView, temporaryLimitSwitch);
    }
    // getResourceName returns the name in package:type/entry form, so a layout lacking
    // dailyLimitSlider yields a message ending in :id/dailyLimitSlider. The error surfaces as a
    // NullPointerException, which is what a caller handling it must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
