/*
 * Wraps the scan overlay layout, whose root FrameLayout is also the one bound view. Callers can
 * inflate it, optionally adding it to a parent, or bind a view they already have, and both paths
 * end in bind.
 */
package de.talrato.android.sofortident.sdk.databinding;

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
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SofortidentScanOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested: a given parent only supplies
    // layout parameters, and addView below does the attaching. A true attachToParent therefore
    // needs a non-null parent.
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

    // The root is cast, so it must be a FrameLayout or a ClassCastException follows. Both fields
    // refer to the same object.
    FrameLayout sofortidentOverlay = (FrameLayout) rootView;

    return new SofortidentScanOverlayBinding((FrameLayout) rootView, sofortidentOverlay);
  }
}
