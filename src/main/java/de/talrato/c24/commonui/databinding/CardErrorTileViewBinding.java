/*
 * Inflates the error tile layout as its own FrameLayout, adds it to the caller's ViewGroup and
 * binds the card, the title and detail texts and two retry image buttons. The five lookups run in
 * a fixed order under the new root, and the first absent view aborts with a NullPointerException
 * that names it. A returned binding therefore has every field non-null.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class CardErrorTileViewBinding implements ViewBinding {
  /**
   * Root of the tile as returned by the inflater, typed as FrameLayout through the cast in
   * inflate.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView errorDetail;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageButton retryButton;

  /**
   * Both retry buttons are required by inflate; the binding itself does not choose which one is
   * shown.
   */
  @NonNull
  public final ImageButton retryButtonCenter;

  private CardErrorTileViewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView errorDetail,
      @NonNull TextView errorTitle, @NonNull ImageButton retryButton,
      @NonNull ImageButton retryButtonCenter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.errorDetail = errorDetail;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
    this.retryButtonCenter = retryButtonCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardErrorTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is used here only for layout params; the view joins parent on the next line.
    View root = inflater.inflate(R.layout.card_error_tile_view, parent, false);
    parent.addView(root);
    int id;
    // Each step overwrites id before its lookup, so when a break occurs id identifies exactly the
    // view that was missing.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.errorDetail;
      TextView errorDetail = (TextView) ViewBindings.findChildViewById(root, id);
      if (errorDetail == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retryButton;
      ImageButton retryButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryButtonCenter;
      ImageButton retryButtonCenter = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (retryButtonCenter == null) {
        break missingId;
      }

      // root is cast to FrameLayout; a different top element type throws ClassCastException.
      return new CardErrorTileViewBinding((FrameLayout) root, cardView, errorDetail, errorTitle,
          retryButton, retryButtonCenter);
    }
    // The resource name comes from root's Resources, giving text such as
    // package:id/retryButtonCenter when that last lookup fails.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
