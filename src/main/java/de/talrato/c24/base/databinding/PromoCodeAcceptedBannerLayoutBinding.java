/*
 * Inflates promo_code_accepted_banner_layout, a ConstraintLayout, adds it to parent straight away
 * and checks that the banner text, info icon and gift icon exist. The root, banner text and info
 * icon are kept; the container argument is the root again and the gift icon is checked but not
 * stored.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class PromoCodeAcceptedBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView promoCodeBannerText;

  @NonNull
  public final FontAwesome promoCodeInfoIcon;

  /**
   * container and promoGiftIcon are accepted but not assigned; callers reach the root through
   * rootView or getRoot.
   */
  private PromoCodeAcceptedBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView promoCodeBannerText,
      @NonNull FontAwesome promoCodeInfoIcon, @NonNull ImageView promoGiftIcon) {
    this.rootView = rootView;
    this.promoCodeBannerText = promoCodeBannerText;
    this.promoCodeInfoIcon = promoCodeInfoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeAcceptedBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.promo_code_accepted_banner_layout, parent, false);
    // parent is required and always gains the root, so callers must not add getRoot again; a
    // second addView of a view that has a parent throws IllegalStateException.
    parent.addView(root);
    int id;
    missingId: {
      // container is the root cast once more rather than a looked-up child, since
      // findChildViewById does not return the root.
      ConstraintLayout container = (ConstraintLayout) root;

      id = R.id.promoCodeBannerText;
      TextView promoCodeBannerText = ViewBindings.findChildViewById(root, id);
      if (promoCodeBannerText == null) {
        break missingId;
      }

      id = R.id.promoCodeInfoIcon;
      FontAwesome promoCodeInfoIcon = ViewBindings.findChildViewById(root, id);
      if (promoCodeInfoIcon == null) {
        break missingId;
      }

      // This ID is written promo_gift_icon, unlike the camelCase IDs above; the resource name in
      // any error keeps that spelling.
      id = R.id.promo_gift_icon;
      ImageView promoGiftIcon = ViewBindings.findChildViewById(root, id);
      if (promoGiftIcon == null) {
        break missingId;
      }

      return new PromoCodeAcceptedBannerLayoutBinding((ConstraintLayout) root, container,
          promoCodeBannerText, promoCodeInfoIcon, promoGiftIcon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
