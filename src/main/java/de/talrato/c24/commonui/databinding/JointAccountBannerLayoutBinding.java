/*
 * Holds typed references to the joint_account_banner_layout layout: a ConstraintLayout root with a
 * banner text, an info icon and a gift image. inflate inflates the layout, always adds it to
 * parent, and looks up the three children by id. Lookups stop at the first missing id and report
 * it as a NullPointerException; otherwise the private constructor is called with the found views.
 */
package de.talrato.c24.commonui.databinding;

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

public final class JointAccountBannerLayoutBinding implements ViewBinding {
  /**
   * The inflated banner root, returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public final TextView jointAccountBannerText;

  private JointAccountBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jointAccountBannerText, @NonNull FontAwesome jointAccountInfoIcon,
      @NonNull ConstraintLayout root, @NonNull ImageView promoGiftIcon) {
    this.rootView = rootView;
    this.jointAccountBannerText = jointAccountBannerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No attachToParent flag: the view is always added to parent, so parent must be non-null.
   */
  public static JointAccountBannerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.joint_account_banner_layout, parent, false);
    parent.addView(rootView);
    int id;
    // The id is set before each lookup so that a missing view can be reported by name.
    missingId: {
      id = R.id.jointAccountBannerText;
      TextView jointAccountBannerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.jointAccountBannerText);
      if (jointAccountBannerText == null) {
        break missingId;
      }

      // The info icon must exist as a FontAwesome view; absence raises the missing-view error and
      // a different view type raises ClassCastException.
      id = R.id.jointAccountInfoIcon;
      FontAwesome jointAccountInfoIcon = (FontAwesome) ViewBindings.findChildViewById(rootView, R.id.jointAccountInfoIcon);
      if (jointAccountInfoIcon == null) {
        break missingId;
      }

      // Taken without a lookup because it is the inflated view. Because this cast sits between the
      // lookups, a non-ConstraintLayout root fails before promo_gift_icon is searched for.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The id is written in snake case while the field uses camel case, so a failure message
      // shows id/promo_gift_icon.
      id = R.id.promo_gift_icon;
      ImageView promoGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.promo_gift_icon);
      if (promoGiftIcon == null) {
        break missingId;
      }

      return new JointAccountBannerLayoutBinding((ConstraintLayout) rootView, jointAccountBannerText, jointAccountInfoIcon, root, promoGiftIcon);
    }
    // The view stays attached to parent when this is reached, because addView ran before the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
