/*
 * Binds a scrolling info layout. bind takes the inflated root and checks ten required children,
 * one after another. Only the info text and the next button are kept as fields, next to the root.
 * The root is cast to CoordinatorLayout partway through the checks, not at the end. As a result, a
 * root of the wrong type fails with ClassCastException before the later ids are looked up. The
 * first child that cannot be found ends the block, and its resource name goes into a
 * NullPointerException.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

@SuppressWarnings("all")
public final class InfoScrollBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final HtmlTextView infoText;

  @NonNull
  public final LoadingButton nextButton;

  /**
   * Twelve views come in, but only rootView, infoText and nextButton are kept. The rest exist in
   * the constructor only because bind requires them to be present.
   */
  private InfoScrollBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardLayout, @NonNull LottieAnimationView confirmationIcon,
      @NonNull TextView confirmationTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout root, @NonNull MaterialCardView infoCard,
      @NonNull HtmlTextView infoText, @NonNull TextView infoTitle,
      @NonNull LoadingButton nextButton, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoScrollBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that gets reported.
    int id;
    // Lookups follow the order written here. With confirmationTitle and progressBar both missing,
    // the break happens at confirmationTitle, and that is the name in the exception.
    missingId: {
      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.confirmationIcon;
      LottieAnimationView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast sits between the constraintLayout and infoCard lookups. Suppose the root is not a
      // CoordinatorLayout and infoCard is also missing. bind then throws ClassCastException here
      // and never reports infoCard.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoText;
      HtmlTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast a second time here. It and root are the same object, so the stored
      // rootView is the one cast above.
      return new InfoScrollBinding((CoordinatorLayout) rootView, cardLayout, confirmationIcon,
          confirmationTitle, constraintLayout, root, infoCard, infoText, infoTitle, nextButton,
          progressBar, scrollView);
    }
    // getResourceName yields the package:type/entry form of the id where the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
