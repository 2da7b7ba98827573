/*
 * Binds the confirmation layout. bind looks up four required children under the given root in this
 * order: close button, icon, message, title. It stops at the first one that is missing. On success
 * the instance exposes the root, the close button and the message. The icon and title must exist
 * but are not kept. A missing child ends in a NullPointerException that names its resource.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

@SuppressWarnings("all")
public final class ConfirmationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton closeButton;

  @NonNull
  public final HtmlTextView confirmationMessage;

  /**
   * bind passes the same object as both rootView and root, and only rootView is stored.
   * confirmationIcon and confirmationTitle are checked for presence but not kept.
   */
  private ConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton closeButton, @NonNull LottieAnimationView confirmationIcon,
      @NonNull HtmlTextView confirmationMessage, @NonNull TextView confirmationTitle,
      @NonNull CoordinatorLayout root) {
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
  public static ConfirmationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that gets reported.
    int id;
    // If closeButton is absent, the break happens before the icon is checked. The message then
    // names closeButton even when other views are missing too.
    missingId: {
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

      // The cast happens after all four lookups. A root of another type throws ClassCastException
      // rather than the missing-view NullPointerException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;
      return new ConfirmationBinding(root, closeButton, confirmationIcon,
          confirmationMessage, confirmationTitle, root);
    }
    // The message carries the full resource name of the first missing child, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
