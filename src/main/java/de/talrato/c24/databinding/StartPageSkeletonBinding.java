package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.c24.bankapp.R;

/**
 * A view binding class for layout file {@code delegate_start_page_skeleton.xml}.
 */
public final class StartPageSkeletonBinding implements ViewBinding {
  public final ShimmerFrameLayout root;

  private StartPageSkeletonBinding(@NonNull ShimmerFrameLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates a {@link StartPageSkeletonBinding} using a provided {@link LayoutInflater},
   * optionally attaching the inflated view to {@code parent}.
   */
  public static StartPageSkeletonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This layout has no child IDs to check. Only the type of the root matters.
    View viewRoot = inflater.inflate(R.layout.delegate_start_page_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    if (viewRoot == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShimmerFrameLayout. Otherwise this throws ClassCastException, possibly
    // after the view was already added to parent.
    return new StartPageSkeletonBinding((ShimmerFrameLayout) viewRoot);
  }
}
