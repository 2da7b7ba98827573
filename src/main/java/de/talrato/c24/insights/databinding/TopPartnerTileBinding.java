/*
 * Inflates a top partner tile, a ConstraintLayout root with an amount BlurrableTextView, a
 * counterPart text view and a counterpartImage, and always adds it to the given parent. inflate
 * resolves the three children in order and returns a binding exposing each of them, or throws an
 * exception naming the first missing ID.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

@SuppressWarnings("javadoc")
public final class TopPartnerTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurrableTextView amount;

  @NonNull
  public final TextView counterPart;

  @NonNull
  public final AppCompatImageView counterpartImage;

  private TopPartnerTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurrableTextView amount, @NonNull TextView counterPart,
      @NonNull AppCompatImageView counterpartImage) {
    this.rootView = rootView;
    this.amount = amount;
    this.counterPart = counterPart;
    this.counterpartImage = counterpartImage;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the tile is inflated against parent for its layout parameters and
   * then added with addView before the ID checks, so it is already in parent even when a check
   * then throws.
   */
  @NonNull
  public static TopPartnerTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.top_partners_tile_delegate, parent, false);
    parent.addView(root);
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.amount;
      BlurrableTextView amount = ViewBindings.findChildViewById(root, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.counterPart;
      TextView counterPart = ViewBindings.findChildViewById(root, id);
      if (counterPart == null) {
        break missingId;
      }

      id = R.id.counterpartImage;
      AppCompatImageView counterpartImage = ViewBindings.findChildViewById(root, id);
      if (counterpartImage == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new TopPartnerTileBinding((ConstraintLayout) root, amount, counterPart,
          counterpartImage);
    }
    // id holds the failed lookup, for example R.id.counterpartImage when only the image is
    // missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
