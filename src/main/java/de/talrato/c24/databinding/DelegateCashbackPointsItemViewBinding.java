/*
 * Inflates delegate_cashback_points_item_view, whose top element is itself a MaterialCardView, and
 * binds it together with its points, icon, subtitle and title children. inflate casts the root
 * first, then checks five child IDs in order. Any absent child stops the search and is reported by
 * name in a NullPointerException. On success the same card object is passed as both root and card,
 * so those two fields refer to one view.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

@SuppressWarnings("unused") public final class DelegateCashbackPointsItemViewBinding
    implements ViewBinding {
  @NonNull public final MaterialCardView root;

  /**
   * Same object as root; both are set from the single cast in inflate.
   */
  @NonNull public final MaterialCardView card;

  @NonNull public final TextView currentMonthPoints;

  @NonNull public final ImageView endIcon;

  /**
   * Declared as the custom BlurrableTextView, so the layout must use that type for the lookup cast
   * to succeed.
   */
  @NonNull public final BlurrableTextView subTitle;

  @NonNull public final TextView title;

  private DelegateCashbackPointsItemViewBinding(@NonNull MaterialCardView root,
      @NonNull MaterialCardView card, @NonNull TextView currentMonthPoints,
      @NonNull ImageView endIcon, @NonNull MaterialCardView startIcon,
      @NonNull BlurrableTextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.card = card;
    this.currentMonthPoints = currentMonthPoints;
    this.endIcon = endIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DelegateCashbackPointsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the returned view the layout root itself, which the cast below relies
    // on; attaching is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_cashback_points_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root itself is the card.
    MaterialCardView card = (MaterialCardView) root;

    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.currentMonthPoints;
      TextView currentMonthPoints = (TextView) ViewBindings.findChildViewById(root, id);
      if (currentMonthPoints == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (endIcon == null) {
        break missingId;
      }

      // startIcon is required: if it is absent, id stays R.id.startIcon and inflate throws even
      // when the other views exist.
      id = R.id.startIcon;
      MaterialCardView startIcon = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      BlurrableTextView subTitle = (BlurrableTextView) ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // card is passed twice, which makes root and card the same reference.
      return new DelegateCashbackPointsItemViewBinding(card, card,
          currentMonthPoints, endIcon, startIcon, subTitle, title);
    }
    // The id still holds the failed lookup, e.g. R.id.endIcon when only the end icon is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
