/*
 * Binds a loading-message layout rooted in a LinearLayout. bind requires both a text view and a
 * Lottie animation view to exist, and the constructor then keeps the root and the text view as
 * fields.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;

public final class LoadingMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView loadingMessageText;

  /**
   * The animation view passed as progressBar is required by bind but not stored, so this binding
   * exposes only the message text.
   */
  private LoadingMessageBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView loadingMessageText,
      @androidx.annotation.NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.loadingMessageText = loadingMessageText;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static LoadingMessageBinding bind(View rootView) {
    // Looks up every required child view; the first missing one fails with its resource name.
    int id;
    missingId: {
      id = R.id.loadingMessageText;
      TextView loadingMessageText = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new LoadingMessageBinding((LinearLayout) rootView, loadingMessageText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
