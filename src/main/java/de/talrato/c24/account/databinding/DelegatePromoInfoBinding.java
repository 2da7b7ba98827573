/*
 * Inflates the promo info row and binds its gift icon and banner text. The two-argument inflate
 * builds the layout without attaching it, verifies that both views exist and returns the binding.
 * The three-argument overload delegates to it and then adds the root to parent itself when asked.
 * A missing view raises a NullPointerException naming its resource.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegatePromoInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView giftIcon;

  public final TextView promoCodeBannerText;

  private DelegatePromoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftIcon, @NonNull TextView promoCodeBannerText) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.promoCodeBannerText = promoCodeBannerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DelegatePromoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent only lets the inflater derive layout params; attachToRoot is false, so the new root
    // is not yet in any hierarchy.
    View rootView = inflater.inflate(R.layout.delegate_promo_info, parent, false);
    // Each required child view is looked up in turn; a missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.giftIcon;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.promoCodeBannerText;
      TextView promoCodeBannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBannerText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DelegatePromoInfoBinding((ConstraintLayout) rootView, giftIcon,
          promoCodeBannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static DelegatePromoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DelegatePromoInfoBinding binding = inflate(inflater, parent);
        // With attachToParent true, parent must not be null, since addView is called on it after
        // all lookups passed.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
