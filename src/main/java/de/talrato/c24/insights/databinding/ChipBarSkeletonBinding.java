/*
 * Inflates a chip bar skeleton whose only exposed view is its ShimmerFrameLayout root; no child
 * views are looked up, so inflate has no missing-ID path.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.c24.bankapp.R;

public final class ChipBarSkeletonBinding implements ViewBinding {
  public final ShimmerFrameLayout rootView;

  private ChipBarSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ChipBarSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.delegate_chip_bar_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The only presence check is on the root itself, reported under the name rootView rather than
    // a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipBarSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
