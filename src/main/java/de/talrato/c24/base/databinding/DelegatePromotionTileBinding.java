/*
 * Inflates the delegate_promotion_tile layout and binds its dismiss button, icon views, texts and
 * inner constraint layout. The root FrameLayout serves both as rootView and as tileContainer, so
 * the two fields always refer to the same view. inflate checks seven children in a fixed order and
 * throws a NullPointerException naming the first one absent. Otherwise it passes everything to the
 * private constructor; the view is never attached to parent here.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import androidx.viewbinding.ViewBindings;

public final class DelegatePromotionTileBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView dismissButton;

  public final FontAwesome fontAwesomeIcon;

  public final AppCompatImageView image;

  /**
   * Same object as rootView, assigned from the root in inflate.
   */
  public final FrameLayout tileContainer;

  public final ConstraintLayout promotionTileConstraintLayout;

  public final TextView subtitle;

  public final TextView title;

  private DelegatePromotionTileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView dismissButton, @NonNull FontAwesome fontAwesomeIcon,
      @NonNull AppCompatImageView image, @NonNull FrameLayout tileContainer,
      @NonNull ConstraintLayout promotionTileConstraintLayout, @NonNull Guideline separator,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.fontAwesomeIcon = fontAwesomeIcon;
    this.image = image;
    this.tileContainer = tileContainer;
    this.promotionTileConstraintLayout = promotionTileConstraintLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DelegatePromotionTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.delegate_promotion_tile, parent, false);
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // dismissButton is looked up first, so its absence is reported before any other missing
      // child.
      id = R.id.dismissButton;
      AppCompatImageView dismissButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.fontAwesomeIcon;
      FontAwesome fontAwesomeIcon = (FontAwesome) ViewBindings.findChildViewById(root, id);
      if (fontAwesomeIcon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      // The root is the container, so it is taken from root by cast instead of a lookup, which
      // would miss it because findChildViewById only searches below root; a non-FrameLayout root
      // throws ClassCastException here.
      FrameLayout tileContainer = (FrameLayout) root;

      id = R.id.promotionTileConstraintLayout;
      ConstraintLayout promotionTileConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (promotionTileConstraintLayout == null) {
        break missingId;
      }

      // The guideline is required like the other children: if it is absent, inflate throws naming
      // separator.
      id = R.id.separator;
      Guideline separator = (Guideline) ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // tileContainer appears twice because it fills both the rootView and the tileContainer
      // parameters.
      return new DelegatePromotionTileBinding(tileContainer, dismissButton, fontAwesomeIcon,
          image, tileContainer, promotionTileConstraintLayout, separator, subtitle, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
