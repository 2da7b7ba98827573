/*
 * Inflates the blurrable_action_item layout into a caller-supplied parent and exposes three views:
 * an ActionView, a MaterialCardView named loading, and the Lottie animation that belongs to it.
 * The static inflate attaches the layout to the parent, resolves the three ids in order, and
 * returns a binding whose root is that parent. If a view is missing, it throws a
 * NullPointerException naming the first id that did not resolve.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;

public final class BlurrableActionItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ActionView actionItemView;

  @NonNull
  public final MaterialCardView loading;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private BlurrableActionItemBinding(@NonNull View rootView, @NonNull ActionView actionItemView,
      @NonNull MaterialCardView loading, @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.actionItemView = actionItemView;
    this.loading = loading;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurrableActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views are added straight into it and
    // it is returned as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.blurrable_action_item, parent);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // The lookups run as actionItemView, then loading, then loadingAnimation; if both loading
      // views are absent, the message names loading.
      id = R.id.actionItemView;
      ActionView actionItemView = ViewBindings.findChildViewById(parent, id);
      if (actionItemView == null) {
        break missingId;
      }

      id = R.id.loading;
      MaterialCardView loading = ViewBindings.findChildViewById(parent, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(parent, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The parent, not a freshly inflated view, is passed as rootView, so callers that remove the
      // binding's root remove their own container.
      return new BlurrableActionItemBinding(parent, actionItemView, loading, loadingAnimation);
    }
    // id holds the failed lookup at this point, and its resource name becomes the suffix of the
    // exception message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
