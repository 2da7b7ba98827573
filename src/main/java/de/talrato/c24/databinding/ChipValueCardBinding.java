/*
 * Wraps an already inflated card view and finds its content text, icon, label and value chip by
 * id, then keeps the card, content, label and chip as public final fields. Callers get an instance
 * only through bind. bind checks all four children in a fixed order and throws before any object
 * is built when one is absent, so the layout must keep the icon id even though no field holds the
 * icon.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

/**
 * A view binding class for a card with a content text, an icon, a label and a value chip.
 */
public final class ChipValueCardBinding implements ViewBinding {
  public final MaterialCardView root;

  public final TextView content;

  public final TextView label;

  public final Chip valueChip;

  private ChipValueCardBinding(@NonNull MaterialCardView root, @NonNull TextView content,
      @NonNull FontAwesome icon, @NonNull TextView label, @NonNull Chip valueChip) {
    this.root = root;
    this.content = content;
    this.label = label;
    this.valueChip = valueChip;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Binds a {@link ChipValueCardBinding} to the {@code viewRoot} {@link View}.
   */
  public static ChipValueCardBinding bind(View viewRoot) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    // For example, with content present but icon absent it still equals R.id.icon when the message
    // is built below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      FontAwesome icon = (FontAwesome) ViewBindings.findChildViewById(viewRoot, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.valueChip;
      Chip valueChip = (Chip) ViewBindings.findChildViewById(viewRoot, id);
      if (valueChip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than the missing-view exception if viewRoot
      // is not a MaterialCardView.
      return new ChipValueCardBinding((MaterialCardView) viewRoot, content, icon, label,
          valueChip);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
