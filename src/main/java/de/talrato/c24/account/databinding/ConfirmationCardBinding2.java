/*
 * Binds a card-style confirmation layout. bind takes the inflated root and looks up five required
 * children in order: card, close button, icon, message, title. The first absent one ends the
 * search. On success only the root, the close button and the message are exposed as fields. The
 * card, icon and title must exist but are not kept. A missing child raises a NullPointerException
 * naming its resource.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

@SuppressWarnings("all")
public final class ConfirmationCardBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton closeButton;

  @NonNull
  public final HtmlTextView confirmationMessage;

  /**
   * cardLayout, confirmationIcon and confirmationTitle are required by bind but not stored. root
   * is the same object as rootView.
   */
  private ConfirmationCardBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardLayout, @NonNull LoadingButton closeButton,
      @NonNull LottieAnimationView confirmationIcon, @NonNull HtmlTextView confirmationMessage,
      @NonNull TextView confirmationTitle, @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmationMessage = confirmationMessage;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationCardBinding2 bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that gets reported.
    int id;
    // cardLayout is checked first. A layout lacking both the card and the close button is
    // therefore reported as missing cardLayout.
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

      id = R.id.confirmationTitle;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout root = (CoordinatorLayout) rootView;
      return new ConfirmationCardBinding2(root, cardLayout, closeButton,
          confirmationIcon, confirmationMessage, confirmationTitle, root);
    }
    // This is reached only through a break, so id holds the resource id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
