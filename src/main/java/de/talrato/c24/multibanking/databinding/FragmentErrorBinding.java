/*
 * Gives typed access to an error layout that consists of a single FrameLayout root with no bound
 * children. bind does no id lookups: it rejects a null view and casts the root, which becomes both
 * the private root and the public multistepErrorBackgroundLayout field.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.talrato.c24.multibanking.R;

/**
 * Typed view binding for the {@link R.layout#fragment_error} layout.
 */
public final class FragmentErrorBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final FrameLayout multistepErrorBackgroundLayout;

  private FragmentErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout multistepErrorBackgroundLayout) {
    this.rootView = rootView;
    this.multistepErrorBackgroundLayout = multistepErrorBackgroundLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the casts below are the only ways bind can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout multistepErrorBackgroundLayout = (FrameLayout) rootView;

    // Both constructor arguments are the same root, so getRoot and multistepErrorBackgroundLayout
    // return one object.
    return new FragmentErrorBinding((FrameLayout) rootView, multistepErrorBackgroundLayout);
  }
}
