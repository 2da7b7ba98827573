/*
 * Binds a layout rooted in a CoordinatorLayout that has six required children. bind checks each id
 * in turn and throws NullPointerException with the resource name of the first one missing. Only
 * the two LoadingButton and two HtmlTextView fields are kept alongside the root.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import androidx.viewbinding.ViewBindings;

public final class OrderConfirmationBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final LoadingButton primaryButton;

  public final LoadingButton secondaryButton;

  public final HtmlTextView subTitle;

  public final HtmlTextView title;

  /**
   * cardOrderConfirmationView and confirmationIcon are taken but not stored; bind has already
   * checked that both exist.
   */
  private OrderConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardOrderConfirmationView,
      @NonNull LottieAnimationView confirmationIcon, @NonNull LoadingButton primaryButton,
      @NonNull LoadingButton secondaryButton, @NonNull HtmlTextView subTitle,
      @NonNull HtmlTextView title) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast only in the return statement, after all six lookups pass. A missing child is
   * therefore reported before a root of the wrong type.
   */
  public static OrderConfirmationBinding bind(View rootView) {
    int id;
    // Every break exits here to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.cardOrderConfirmationView;
      MaterialCardView cardOrderConfirmationView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardOrderConfirmationView == null) {
        break missingId;
      }

      id = R.id.confirmationIcon;
      // Lookup plus cast: a view with this id that is not a LottieAnimationView throws
      // ClassCastException rather than the missing-id message.
      LottieAnimationView confirmationIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      LoadingButton primaryButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      LoadingButton secondaryButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      HtmlTextView subTitle = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      HtmlTextView title = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OrderConfirmationBinding((CoordinatorLayout) rootView, cardOrderConfirmationView,
          confirmationIcon, primaryButton, secondaryButton, subTitle, title);
    }
    // Example: a layout without subTitle passes the first four checks and leaves id at
    // R.id.subTitle. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
