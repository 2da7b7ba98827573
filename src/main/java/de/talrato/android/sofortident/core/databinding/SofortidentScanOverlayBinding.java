/*
 * Wraps the scan overlay layout, whose root view is itself the FrameLayout. The binding therefore
 * exposes one view twice: as root and as sofortidentOverlay. The inflate methods create the view
 * and hand it to bind, which only casts it.
 */
package de.talrato.android.sofortident.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.talrato.android.sofortident.sdk.R;

public final class SofortidentScanOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout sofortidentOverlay;

  private SofortidentScanOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sofortidentOverlay) {
    this.rootView = rootView;
    this.sofortidentOverlay = sofortidentOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SofortidentScanOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SofortidentScanOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the root pick up the parent's layout params. The view is then
    // added only if requested, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.sofortident_scan_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SofortidentScanOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs no child lookup because the overlay is the root. A root that is not a FrameLayout
    // makes this cast throw ClassCastException.
    FrameLayout sofortidentOverlay = (FrameLayout) rootView;

    return new SofortidentScanOverlayBinding((FrameLayout) rootView, sofortidentOverlay);
  }
}
