/*
 * Wraps an already inflated card and finds its error container, error text and retry button by id;
 * only the card and the retry button stay reachable through fields. bind checks the three children
 * in order and throws a NullPointerException naming the first one not found. The layout must
 * therefore keep all three ids, even the two that no field exposes.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;

/**
 * A view binding class for a card with an error text and a retry button.
 */
public final class ErrorRetryBinding implements ViewBinding {
  public final MaterialCardView root;

  public final C24Button retryButton;

  private ErrorRetryBinding(@NonNull MaterialCardView root, @NonNull LinearLayout errorContainer,
      @NonNull TextView errorText, @NonNull C24Button retryButton) {
    this.root = root;
    this.retryButton = retryButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Binds a {@link ErrorRetryBinding} to the {@code viewRoot} {@link View}.
   */
  public static ErrorRetryBinding bind(View viewRoot) {
    int id;
    // A break leaves this block with id still set to the failed lookup, skipping the return and
    // reaching the exception below.
    missingId: {
      id = R.id.errorContainer;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(viewRoot, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      C24Button retryButton = (C24Button) ViewBindings.findChildViewById(viewRoot, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorRetryBinding((MaterialCardView) viewRoot, errorContainer, errorText,
          retryButton);
    }
    // getResourceName gives the full package:type/entry name of that id for the message.
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
