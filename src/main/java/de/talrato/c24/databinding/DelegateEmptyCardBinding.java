/*
 * Inflates delegate_empty_card and binds its FrameLayout root and the single card child. inflate
 * throws a NullPointerException naming the card ID when that child is absent.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

@SuppressWarnings("unused") public final class DelegateEmptyCardBinding implements ViewBinding {
  @NonNull public final FrameLayout root;

  @NonNull public final MaterialCardView card;

  private DelegateEmptyCardBinding(@NonNull FrameLayout root, @NonNull MaterialCardView card) {
    this.root = root;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DelegateEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent; attaching is a separate addView
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.delegate_empty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Only the card is required, so a break here always reports R.id.card.
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (card == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different top element throws ClassCastException.
      return new DelegateEmptyCardBinding((FrameLayout) root, card);
    }
    // The resource name comes from the inflated root's resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
