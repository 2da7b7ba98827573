/*
 * Inflates the info tile layout directly into the caller's ViewGroup and checks for eleven
 * required views: a bar, up and down arrows, the card, an icon, the tile container, the title,
 * detail and link texts, and a loading card with its animation. parent becomes the root, so the
 * tile's views are parent's own descendants. The tile container must be present but is not kept as
 * a field, which leaves ten bound children plus the root. Lookups run in a fixed order and stop at
 * the first missing id with a NullPointerException that names it.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import androidx.viewbinding.ViewBindings;

public final class CardInfoTileViewBinding implements ViewBinding {
  /**
   * Holds the caller's parent rather than a newly inflated view, since inflate attaches the
   * layout's views straight into it.
   */
  @NonNull
  public final View rootView;

  /**
   * Typed as a plain View because the lookup for it is not cast.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final ImageView cardArrowDown;

  @NonNull
  public final ImageView cardArrowUp;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FontAwesome icon;

  @NonNull
  public final HtmlTextView infoDetailText;

  @NonNull
  public final TextView infoLinkText;

  @NonNull
  public final TextView infoTitleText;

  /**
   * Here loading is a MaterialCardView, not the FrameLayout that the switch item binding uses for
   * the same id, so code holding this field must use the card type.
   */
  @NonNull
  public final MaterialCardView loading;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * infoCardTile is received but never assigned, so the tile container is only checked for
   * presence.
   */
  private CardInfoTileViewBinding(@NonNull View rootView, @NonNull View bar,
      @NonNull ImageView cardArrowDown, @NonNull ImageView cardArrowUp,
      @NonNull MaterialCardView cardView, @NonNull FontAwesome icon,
      @NonNull RelativeLayout infoCardTile, @NonNull HtmlTextView infoDetailText,
      @NonNull TextView infoLinkText, @NonNull TextView infoTitleText,
      @NonNull MaterialCardView loading, @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardArrowDown = cardArrowDown;
    this.cardArrowUp = cardArrowUp;
    this.cardView = cardView;
    this.icon = icon;
    this.infoDetailText = infoDetailText;
    this.infoLinkText = infoLinkText;
    this.infoTitleText = infoTitleText;
    this.loading = loading;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching inflate makes the layout's views children of parent; its return value, parent
    // itself, is not needed.
    inflater.inflate(R.layout.card_info_tile_view, parent);
    int id;
    // Eleven lookups run in order. If cardView is missing, the first three succeed and id is
    // R.id.cardView when the break reaches the throw.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(parent, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cardArrowDown;
      ImageView cardArrowDown = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (cardArrowDown == null) {
        break missingId;
      }

      id = R.id.cardArrowUp;
      ImageView cardArrowUp = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (cardArrowUp == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(parent, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon;
      // The cast to the project's FontAwesome view type throws ClassCastException if the view with
      // this id has another type.
      FontAwesome icon = (FontAwesome) ViewBindings.findChildViewById(parent, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoCardTile;
      RelativeLayout infoCardTile = (RelativeLayout) ViewBindings.findChildViewById(parent, id);
      if (infoCardTile == null) {
        break missingId;
      }

      id = R.id.infoDetailText;
      HtmlTextView infoDetailText = (HtmlTextView) ViewBindings.findChildViewById(parent, id);
      if (infoDetailText == null) {
        break missingId;
      }

      id = R.id.infoLinkText;
      TextView infoLinkText = (TextView) ViewBindings.findChildViewById(parent, id);
      if (infoLinkText == null) {
        break missingId;
      }

      id = R.id.infoTitleText;
      TextView infoTitleText = (TextView) ViewBindings.findChildViewById(parent, id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.loading;
      MaterialCardView loading = (MaterialCardView) ViewBindings.findChildViewById(parent, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(parent, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // parent is passed as the root, so getRoot returns the container the tile was inflated into.
      return new CardInfoTileViewBinding(parent, bar, cardArrowDown, cardArrowUp, cardView, icon,
          infoCardTile, infoDetailText, infoLinkText, infoTitleText, loading, loadingAnimation);
    }
    // The error text comes from parent's Resources, for example package:id/loadingAnimation when
    // only the final lookup fails.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
