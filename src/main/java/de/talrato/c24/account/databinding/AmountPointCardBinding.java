/*
 * Binds a card layout whose root is a RelativeLayout. `bind` looks up four children by id in order
 * and stops at the first missing one with a NullPointerException naming it. Otherwise it returns a
 * binding that exposes the root, the two blurrable text views, the card and the frame.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class AmountPointCardBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final BlurrableTextView amount;

  public final MaterialCardView cardDelegate;

  public final FrameLayout clickHandAnimation;

  public final BlurrableTextView point;

  /**
   * The `relativeLayout` argument is the root object passed a second time. Only the root and the
   * four looked-up children are kept.
   */
  private AmountPointCardBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurrableTextView amount,
      @NonNull MaterialCardView cardDelegate,
      @NonNull FrameLayout clickHandAnimation,
      @NonNull BlurrableTextView point,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardDelegate = cardDelegate;
    this.clickHandAnimation = clickHandAnimation;
    this.point = point;
  }

  @Override
  public final RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast only after all four lookups succeed. A missing child is therefore reported
   * even when the root has the wrong type; with every child present, a non-RelativeLayout root
   * throws ClassCastException instead.
   */
  public static AmountPointCardBinding bind(View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.amount;
      BlurrableTextView amount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cardDelegate;
      MaterialCardView cardDelegate = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDelegate == null) {
        break missingId;
      }

      id = R.id.clickHandAnimation;
      FrameLayout clickHandAnimation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickHandAnimation == null) {
        break missingId;
      }

      id = R.id.point;
      BlurrableTextView point = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new AmountPointCardBinding(relativeLayout, amount, cardDelegate,
          clickHandAnimation, point, relativeLayout);
    }
    // `id` holds the last lookup attempted. If `point` alone is absent, three lookups pass and the
    // message ends with the resource name of `R.id.point`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
