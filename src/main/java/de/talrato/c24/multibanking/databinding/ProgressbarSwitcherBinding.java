/*
 * Binds the progressbar_switcher layout. The layout exposes no children by id, so the binding
 * holds only its FrameLayout root.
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

public final class ProgressbarSwitcherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProgressbarSwitcherBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarSwitcherBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation: a null root throws NullPointerException with the
    // message rootView instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new ProgressbarSwitcherBinding((FrameLayout) rootView);
  }
}
