/*
 * Wraps the external_login_success_overlay_layout view tree, rooted in a NestedScrollView, and
 * exposes six required children as typed final fields. Both inflate overloads end in bind, the
 * single place where views are found, checked and cast; the private constructor only stores what
 * bind hands it. A finished instance therefore has a non-null reference in every field, and a
 * layout lacking one of the ids fails at bind time, naming that id, instead of at first use.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.multibanking.R;

public final class ExternalLoginSuccessOverlayLayoutBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to NestedScrollView; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout promoSuccessDialogInnerLayout;

  @NonNull
  public final TextView successDialogContentText;

  @NonNull
  public final LoadingButton successDialogPrimaryCta;

  @NonNull
  public final TextView successDialogTitle;

  @NonNull
  public final LottieAnimationView successLoadingView;

  private ExternalLoginSuccessOverlayLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView card, @NonNull ConstraintLayout promoSuccessDialogInnerLayout,
      @NonNull TextView successDialogContentText,
      @NonNull LoadingButton successDialogPrimaryCta, @NonNull TextView successDialogTitle,
      @NonNull LottieAnimationView successLoadingView) {
    this.rootView = rootView;
    this.card = card;
    this.promoSuccessDialogInnerLayout = promoSuccessDialogInnerLayout;
    this.successDialogContentText = successDialogContentText;
    this.successDialogPrimaryCta = successDialogPrimaryCta;
    this.successDialogTitle = successDialogTitle;
    this.successLoadingView = successLoadingView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalLoginSuccessOverlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to apply to, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalLoginSuccessOverlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and inflate returns the new
    // root itself; attaching happens below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.external_login_success_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalLoginSuccessOverlayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      // The cast assumes the layout declares a CardView under this id; a view of another type
      // throws ClassCastException here rather than being reported as missing.
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.promoSuccessDialogInnerLayout;
      ConstraintLayout promoSuccessDialogInnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (promoSuccessDialogInnerLayout == null) {
        break missingId;
      }

      id = R.id.successDialogContentText;
      TextView successDialogContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDialogContentText == null) {
        break missingId;
      }

      id = R.id.successDialogPrimaryCta;
      LoadingButton successDialogPrimaryCta = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (successDialogPrimaryCta == null) {
        break missingId;
      }

      id = R.id.successDialogTitle;
      TextView successDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDialogTitle == null) {
        break missingId;
      }

      id = R.id.successLoadingView;
      LottieAnimationView successLoadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (successLoadingView == null) {
        break missingId;
      }

      return new ExternalLoginSuccessOverlayLayoutBinding((NestedScrollView) rootView, card,
          promoSuccessDialogInnerLayout, successDialogContentText, successDialogPrimaryCta,
          successDialogTitle, successLoadingView);
    }
    // id still holds the lookup that failed: if card is found but promoSuccessDialogInnerLayout is
    // not, the message ends in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
