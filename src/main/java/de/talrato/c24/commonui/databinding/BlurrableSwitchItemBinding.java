/*
 * Inflates the blurrable switch item layout straight into a caller's ViewGroup and collects its
 * three required child views into one holder whose fields are final and set once by the private
 * constructor. The parent itself becomes the root, so the binding adds no wrapper view. Fields
 * hold usable views only after inflate has returned.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toggleitem.ActionToggleView;
import androidx.viewbinding.ViewBindings;

public final class BlurrableSwitchItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ActionToggleView switchItemView;

  private BlurrableSwitchItemBinding(@NonNull View rootView, @NonNull FrameLayout loading,
      @NonNull LottieAnimationView loadingAnimation, @NonNull ActionToggleView switchItemView) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingAnimation = loadingAnimation;
    this.switchItemView = switchItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurrableSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here at once with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups below search
    // parent itself.
    inflater.inflate(R.layout.blurrable_switch_item, parent);
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // exception below names the first missing view. For example, if loading is found but
    // loadingAnimation is not, the message names loadingAnimation.
    missingId: {
      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(parent, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(parent, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.switchItemView;
      ActionToggleView switchItemView = (ActionToggleView) ViewBindings.findChildViewById(parent, id);
      if (switchItemView == null) {
        break missingId;
      }

      return new BlurrableSwitchItemBinding(parent, loading, loadingAnimation, switchItemView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
