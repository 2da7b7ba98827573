/*
 * Wraps an already inflated card holding an error container and a sub type title, and exposes the
 * card and the title. bind requires both children. The error container is checked first, so when
 * both are absent the message names errorContainer.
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

/**
 * A view binding class for a card with an error container and a sub type title.
 */
public final class SubTypeTitleBinding implements ViewBinding {
  public final MaterialCardView root;

  public final TextView subTypeTitle;

  private SubTypeTitleBinding(@NonNull MaterialCardView root, @NonNull LinearLayout errorContainer,
      @NonNull TextView subTypeTitle) {
    this.root = root;
    this.subTypeTitle = subTypeTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Binds a {@link SubTypeTitleBinding} to the {@code viewRoot} {@link View}.
   */
  public static SubTypeTitleBinding bind(View viewRoot) {
    int id;
    // A break skips the return with id still set to the failed lookup, which the lines after this
    // block turn into the exception message.
    missingId: {
      id = R.id.errorContainer;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(viewRoot, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.subTypeTitle;
      TextView subTypeTitle = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (subTypeTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after both lookups
      // have succeeded.
      return new SubTypeTitleBinding((MaterialCardView) viewRoot, errorContainer, subTypeTitle);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
