/*
 * Binds to a view that is already inflated rather than inflating one. bind treats the given view
 * as the ConstraintLayout root and finds four children beneath it: a title, a Lottie progress
 * animation, a retry button and a retry text. It returns a binding holding them all, or throws a
 * NullPointerException naming the first id that is missing.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;

public final class ErrorRetryViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final C24Button retryButton;

  @NonNull
  public final TextView retryText;

  private ErrorRetryViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTitle,
      @NonNull LottieAnimationView progressBar, @NonNull C24Button retryButton,
      @NonNull TextView retryText) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the top view of the error layout. The children are searched beneath it, and
   * the same object is cast and returned by getRoot.
   */
  @NonNull
  public static ErrorRetryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if retryButton is
    // missing, errorTitle and progressBar pass, retryText is never searched, and the message names
    // R.id.retryButton.
    missingId: {
      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      C24Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryText;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // every child was found.
      return new ErrorRetryViewBinding((ConstraintLayout) rootView, errorTitle, progressBar,
          retryButton, retryText);
    }
    // The name is resolved through rootView's resources, so it reflects the package that defines
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
