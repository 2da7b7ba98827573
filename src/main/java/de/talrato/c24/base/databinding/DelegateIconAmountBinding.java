/*
 * Inflates the delegate_icon_amount layout, whose root is a card, and exposes its amount text,
 * content text and two icons as public fields. inflate looks the children up in a fixed order and
 * stops at the first one that is absent, reporting it by resource name in a NullPointerException.
 * When all are present it builds the binding through the private constructor. The parent is used
 * only for layout parameters and is never given the view.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import androidx.viewbinding.ViewBindings;

public final class DelegateIconAmountBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final BlurrableTextView amountText;

  public final TextView content;

  public final FontAwesome icon;

  public final FontAwesome preliminaryIcon;

  private DelegateIconAmountBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout amountIcon, @NonNull BlurrableTextView amountText,
      @NonNull MaterialCardView card, @NonNull TextView content, @NonNull FontAwesome icon,
      @NonNull FontAwesome preliminaryIcon) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.content = content;
    this.icon = icon;
    this.preliminaryIcon = preliminaryIcon;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateIconAmountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.delegate_icon_amount, parent, false);
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amountIcon;
      FrameLayout amountIcon = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (amountIcon == null) {
        break missingId;
      }

      id = R.id.amountText;
      BlurrableTextView amountText = (BlurrableTextView) ViewBindings.findChildViewById(root, id);
      if (amountText == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no lookup: findChildViewById only searches below
      // root, and the cast fails with ClassCastException if the layout's root is not a
      // MaterialCardView.
      MaterialCardView card = (MaterialCardView) root;

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      FontAwesome icon = (FontAwesome) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.preliminaryIcon;
      FontAwesome preliminaryIcon = (FontAwesome) ViewBindings.findChildViewById(root, id);
      if (preliminaryIcon == null) {
        break missingId;
      }

      // card is passed twice, once as the root and once as the card, because both are the same
      // view.
      return new DelegateIconAmountBinding(card, amountIcon, amountText, card,
          content, icon, preliminaryIcon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
