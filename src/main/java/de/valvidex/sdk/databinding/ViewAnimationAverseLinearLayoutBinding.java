/*
 * Wraps a container that the layout's views are inflated straight into, and keeps no child
 * references; the binding's root is that container, not a separately inflated view.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.valvidex.sdk.R;

public final class ViewAnimationAverseLinearLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewAnimationAverseLinearLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimationAverseLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is not enforced, and the two-argument inflate below
    // needs a parent to attach into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_animation_averse_linear_layout, parent);
    // Binds parent, since inflate with a non-null root adds the inflated views to it.
    return bind(parent);
  }

  @NonNull
  public static ViewAnimationAverseLinearLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAnimationAverseLinearLayoutBinding(rootView);
  }
}
