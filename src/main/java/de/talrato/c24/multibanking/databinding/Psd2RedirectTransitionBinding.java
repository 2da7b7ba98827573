/*
 * Binds the psd2_redirect_transition layout to final fields. Its CoordinatorLayout root holds two
 * TextViews, two ImageViews and a LottieAnimationView. inflate inflates the layout and hands the
 * root to bind. bind looks up the five children in field order, leaves the labelled block on the
 * first null, and throws with that view's resource name. Only a complete set of views yields a
 * binding.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.talrato.c24.multibanking.R;

public final class Psd2RedirectTransitionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageViewCh24;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView title;

  private Psd2RedirectTransitionBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView description,
      @NonNull ImageView imageViewCh24, @NonNull ImageView imageViewProduct,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageViewCh24 = imageViewCh24;
    this.imageViewProduct = imageViewProduct;
    this.loadingAnimation = loadingAnimation;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Psd2RedirectTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Psd2RedirectTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the CoordinatorLayout root that
    // bind expects. A parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.psd2_redirect_transition, parent, false);
    // Attaching is done by hand after inflation, and a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Psd2RedirectTransitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if loadingAnimation and title are both absent, id is R.id.loadingAnimation when the
    // block exits, and title is never searched for.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageViewCh24;
      ImageView imageViewCh24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCh24 == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five views were found. The root cast here throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new Psd2RedirectTransitionBinding((CoordinatorLayout) rootView, description,
          imageViewCh24, imageViewProduct, loadingAnimation, title);
    }
    // Uses the id left by the failed check to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
