/*
 * Inflates the view_promo_banner layout as its own view, appends it to the caller's parent, and
 * binds the banner text and an info icon. The inflated LinearLayout, not the parent, is the
 * binding's root. Two ids are resolved beneath that root, and a missing one raises a
 * NullPointerException naming it.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class PromoBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView infoIcon;

  private PromoBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerText,
      @NonNull ImageView infoIcon) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflated with attachToRoot false so the layout's own top view comes back and can be kept as
    // the root; the next line attaches it to parent.
    View root = inflater.inflate(R.layout.view_promo_banner, parent, false);
    parent.addView(root);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.bannerText;
      // The search runs inside the new root only, so a view with the same id elsewhere in parent
      // is not matched.
      TextView bannerText = ViewBindings.findChildViewById(root, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(root, id);
      if (infoIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new PromoBannerBinding((LinearLayout) root, bannerText, infoIcon);
    }
    // Names the missing id using root's resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
