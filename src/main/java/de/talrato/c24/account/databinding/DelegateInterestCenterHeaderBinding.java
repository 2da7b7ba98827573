/*
 * Binds an already inflated interest center header to typed references. These cover the card
 * content, two shimmer containers, the preliminary and received current-year values with their
 * containers, the total amount and the year text. bind walks fourteen child ids in a fixed order
 * inside a labeled block, recording each id before its lookup. The first missing child ends the
 * walk, and the trailing code throws with that id's resource name. The root LinearLayout is cast
 * rather than searched for, and is passed to the constructor both as rootView and as
 * currentInterestCardLayout.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTickerTextView;

public final class DelegateInterestCenterHeaderBinding implements ViewBinding {
  /**
   * The root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final ShimmerFrameLayout cardLoadingContainer;

  @NonNull
  public final BlurrableTickerTextView currentYearInterestPreliminary;

  @NonNull
  public final LinearLayout currentYearInterestPreliminaryContainer;

  @NonNull
  public final BlurrableTickerTextView currentYearInterestReceived;

  @NonNull
  public final LinearLayout currentYearInterestReceivedContainer;

  @NonNull
  public final BlurrableTextView totalAmount;

  @NonNull
  public final ShimmerFrameLayout totalAmountLoadingContainer;

  @NonNull
  public final TextView yearText;

  /**
   * Private, so instances come only from bind, and only after all fourteen required children were
   * found.
   */
  private DelegateInterestCenterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardContent, @NonNull ShimmerFrameLayout cardLoadingContainer,
      @NonNull LinearLayout currentInterestCardLayout,
      @NonNull MaterialCardView currentInterestCardView,
      @NonNull BlurrableTickerTextView currentYearInterestPreliminary,
      @NonNull LinearLayout currentYearInterestPreliminaryContainer,
      @NonNull TextView currentYearInterestPreliminaryLabel,
      @NonNull BlurrableTickerTextView currentYearInterestReceived,
      @NonNull LinearLayout currentYearInterestReceivedContainer,
      @NonNull TextView currentYearInterestReceivedLabel, @NonNull View interestCenterCardSeparator,
      @NonNull BlurrableTextView totalAmount,
      @NonNull ShimmerFrameLayout totalAmountLoadingContainer,
      @NonNull LinearLayout totalInterestYearContainer, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardLoadingContainer = cardLoadingContainer;
    this.currentYearInterestPreliminary = currentYearInterestPreliminary;
    this.currentYearInterestPreliminaryContainer = currentYearInterestPreliminaryContainer;
    this.currentYearInterestReceived = currentYearInterestReceived;
    this.currentYearInterestReceivedContainer = currentYearInterestReceivedContainer;
    this.totalAmount = totalAmount;
    this.totalAmountLoadingContainer = totalAmountLoadingContainer;
    this.yearText = yearText;
  }

  /**
   * There is no inflate here, so the caller inflates the matching layout first. Every id must
   * resolve to a descendant of rootView.
   */
  public static DelegateInterestCenterHeaderBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, then breaks out on null. For example, if cardContent and
    // cardLoadingContainer are found but currentInterestCardView is not, the block exits with id
    // equal to R.id.currentInterestCardView and that name is reported.
    missingId: {
      id = R.id.cardContent;
      ConstraintLayout cardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardLoadingContainer;
      ShimmerFrameLayout cardLoadingContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingContainer == null) {
        break missingId;
      }

      // The cast sits between lookups. A non-LinearLayout root therefore throws ClassCastException
      // only once the first two children were found; if either of those is missing, it is reported
      // as missing instead.
      LinearLayout currentInterestCardLayout = (LinearLayout) rootView;

      id = R.id.currentInterestCardView;
      MaterialCardView currentInterestCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (currentInterestCardView == null) {
        break missingId;
      }

      id = R.id.currentYearInterestPreliminary;
      BlurrableTickerTextView currentYearInterestPreliminary =
          (BlurrableTickerTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentYearInterestPreliminary == null) {
        break missingId;
      }

      id = R.id.currentYearInterestPreliminaryContainer;
      LinearLayout currentYearInterestPreliminaryContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentYearInterestPreliminaryContainer == null) {
        break missingId;
      }

      id = R.id.currentYearInterestPreliminaryLabel;
      TextView currentYearInterestPreliminaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentYearInterestPreliminaryLabel == null) {
        break missingId;
      }

      id = R.id.currentYearInterestReceived;
      BlurrableTickerTextView currentYearInterestReceived =
          (BlurrableTickerTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentYearInterestReceived == null) {
        break missingId;
      }

      id = R.id.currentYearInterestReceivedContainer;
      LinearLayout currentYearInterestReceivedContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentYearInterestReceivedContainer == null) {
        break missingId;
      }

      id = R.id.currentYearInterestReceivedLabel;
      TextView currentYearInterestReceivedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentYearInterestReceivedLabel == null) {
        break missingId;
      }

      id = R.id.interestCenterCardSeparator;
      // Looked up as a plain View, so a view of any type carrying this id satisfies the check.
      View interestCenterCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (interestCenterCardSeparator == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      BlurrableTextView totalAmount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountLoadingContainer;
      ShimmerFrameLayout totalAmountLoadingContainer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLoadingContainer == null) {
        break missingId;
      }

      id = R.id.totalInterestYearContainer;
      LinearLayout totalInterestYearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalInterestYearContainer == null) {
        break missingId;
      }

      id = R.id.yearText;
      TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as currentInterestCardLayout.
      return new DelegateInterestCenterHeaderBinding(currentInterestCardLayout, cardContent, cardLoadingContainer,
          currentInterestCardLayout, currentInterestCardView, currentYearInterestPreliminary,
          currentYearInterestPreliminaryContainer, currentYearInterestPreliminaryLabel,
          currentYearInterestReceived, currentYearInterestReceivedContainer,
          currentYearInterestReceivedLabel, interestCenterCardSeparator, totalAmount,
          totalAmountLoadingContainer, totalInterestYearContainer, yearText);
    }
    // Reached only by break, because a complete pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
