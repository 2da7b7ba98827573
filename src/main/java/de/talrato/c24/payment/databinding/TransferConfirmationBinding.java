/*
 * Binds a confirmation layout made of an icon, a title, a message and a next button under a
 * CoordinatorLayout root. bind looks the views up by ID and throws a NullPointerException naming
 * the first one that is absent. Otherwise it passes all of them to the private constructor, which
 * keeps only the root and those four views as fields.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class TransferConfirmationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView confirmationIcon;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final LoadingButton nextButton;

  /**
   * confirmationMessage and confirmationTitle are both TextView and are matched by position, so
   * exchanging them in the call in bind compiles but stores each under the other's field.
   */
  private TransferConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView confirmationIcon, @NonNull TextView confirmationMessage,
      @NonNull TextView confirmationTitle, @NonNull ConstraintLayout contentLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LoadingButton nextButton,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.confirmationIcon = confirmationIcon;
    this.confirmationMessage = confirmationMessage;
    this.confirmationTitle = confirmationTitle;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmationIcon;
      AppCompatImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmationMessage;
      TextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      // The local is named contentLayout, but the ID looked up is constraintLayout; a failure here
      // names constraintLayout in the message.
      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Cast after the constraintLayout lookup, so a root of another type that lacks
      // constraintLayout reports the missing view rather than a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      return new TransferConfirmationBinding((CoordinatorLayout) rootView, confirmationIcon,
          confirmationMessage, confirmationTitle, contentLayout, coordinatorLayout, nextButton,
          scrollView);
    }
    // id still holds the ID of the lookup that broke: for example scrollView, when every earlier
    // view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
