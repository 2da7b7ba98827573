/*
 * Turns an inflated confirmation layout into an object with typed handles: bind looks up ten child
 * views under the root by id, casts the root to CoordinatorLayout, and passes everything to the
 * private constructor. Only the root, close button, scroll container and shadow view are stored as
 * fields, so these are the only children callers reach through this object. The card, icon,
 * message, title and three step views must still exist for bind to succeed. getRoot returns the
 * stored root for code that works through the ViewBinding interface.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.stepview.StepView;

public final class ConfirmationBinding2 implements ViewBinding {
  public final CoordinatorLayout root;

  public final LoadingButton closeButton;

  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so any view class carrying the shadow id satisfies bind.
   */
  public final View shadow;

  /**
   * Each argument arrives non-null from bind, and the root appears twice in the list, as root and
   * as coordinatorLayout.
   */
  private ConfirmationBinding2(@NonNull CoordinatorLayout root,
      @NonNull MaterialCardView cardLayout,
      @NonNull LoadingButton closeButton,
      @NonNull LottieAnimationView confirmationIcon,
      @NonNull HtmlTextView confirmationMessage,
      @NonNull StepView confirmationStep1, @NonNull StepView confirmationStep2,
      @NonNull StepView confirmationStep3, @NonNull TextView confirmationTitle,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView,
      @NonNull View shadow) {
    this.root = root;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.shadow = shadow;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static ConfirmationBinding2 bind(View rootView) {
    // Looks up every required child in order; the first missing one leaves the block and throws.
    int id;
    // A break from anywhere inside this block skips the return and lands on the resource-name
    // lookup below, with id still holding the view that failed.
    missingId: {
      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      LoadingButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmationIcon;
      LottieAnimationView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmationMessage;
      HtmlTextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      // The three step views are checked one after another, so if both step 2 and step 3 are
      // absent the message reports only step 2.
      id = R.id.confirmationStep1;
      StepView confirmationStep1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmationStep1 == null) {
        break missingId;
      }

      id = R.id.confirmationStep2;
      StepView confirmationStep2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmationStep2 == null) {
        break missingId;
      }

      id = R.id.confirmationStep3;
      StepView confirmationStep3 = ViewBindings.findChildViewById(rootView, id);
      if (confirmationStep3 == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      // The cast comes after eight successful lookups; if the root is not a CoordinatorLayout,
      // this line throws ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // coordinatorLayout fills both the first and the tenth parameter, so root and the
      // coordinatorLayout argument are one object.
      return new ConfirmationBinding2(coordinatorLayout, cardLayout, closeButton, confirmationIcon,
          confirmationMessage, confirmationStep1, confirmationStep2, confirmationStep3, confirmationTitle,
          coordinatorLayout, scrollView, shadow);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
