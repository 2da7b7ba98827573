/*
 * Binds the overdraft confirmation screen, whose root is a CoordinatorLayout, to typed fields for
 * its buttons, headline and body text. bind casts the root before any lookup, then requires seven
 * children in order. At the first one that is absent it breaks out of a labeled block and throws
 * with that view's resource name. The private constructor receives the root twice, along with
 * every child bind found.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import androidx.viewbinding.ViewBindings;

public final class FragmentOverdraftConfirmationBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  public final CoordinatorLayout rootView;

  public final LoadingButton doneButton;

  /**
   * A C24Button, unlike the LoadingButton in doneButton; each is found under its own id.
   */
  public final C24Button overdraftButton;

  public final TextView overdraftConfirmationHeadline;

  public final TextView overdraftConfirmationText;

  /**
   * rootView and rootPage are both the cast root from bind. Parameters after them follow the
   * alphabetical order of the lookups.
   */
  private FragmentOverdraftConfirmationBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull CoordinatorLayout rootPage,
      @androidx.annotation.NonNull LoadingButton doneButton,
      @androidx.annotation.NonNull C24Button overdraftButton,
      @androidx.annotation.NonNull TextView overdraftConfirmationEmailText,
      @androidx.annotation.NonNull TextView overdraftConfirmationHeadline,
      @androidx.annotation.NonNull LottieAnimationView overdraftConfirmationIcon,
      @androidx.annotation.NonNull TextView overdraftConfirmationText,
      @androidx.annotation.NonNull MaterialCardView successCard) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.overdraftButton = overdraftButton;
    this.overdraftConfirmationHeadline = overdraftConfirmationHeadline;
    this.overdraftConfirmationText = overdraftConfirmationText;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentOverdraftConfirmationBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs inside the block but before any child is looked up. A root of another type
      // throws ClassCastException and does not reach the missing-view path.
      CoordinatorLayout rootPage = (CoordinatorLayout) rootView;

      // id always names the view being looked up, so a null result breaks out with the right id
      // for the message.
      id = R.id.doneButton;
      LoadingButton doneButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.overdraftButton;
      C24Button overdraftButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (overdraftButton == null) {
        break missingId;
      }

      id = R.id.overdraftConfirmationEmailText;
      TextView overdraftConfirmationEmailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overdraftConfirmationEmailText == null) {
        break missingId;
      }

      id = R.id.overdraftConfirmationHeadline;
      TextView overdraftConfirmationHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overdraftConfirmationHeadline == null) {
        break missingId;
      }

      // The icon is a LottieAnimationView; a view with this id but another class fails the cast
      // here with ClassCastException.
      id = R.id.overdraftConfirmationIcon;
      LottieAnimationView overdraftConfirmationIcon =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (overdraftConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.overdraftConfirmationText;
      TextView overdraftConfirmationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overdraftConfirmationText == null) {
        break missingId;
      }

      id = R.id.successCard;
      // The last required child; its absence still throws even though the other six were found.
      MaterialCardView successCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (successCard == null) {
        break missingId;
      }

      // Passing rootView and rootPage gives the constructor the same CoordinatorLayout twice.
      return new FragmentOverdraftConfirmationBinding((CoordinatorLayout) rootView, rootPage, doneButton,
          overdraftButton, overdraftConfirmationEmailText, overdraftConfirmationHeadline,
          overdraftConfirmationIcon, overdraftConfirmationText, successCard);
    }
    // A layout without successCard, for example, yields a message ending in id/successCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
