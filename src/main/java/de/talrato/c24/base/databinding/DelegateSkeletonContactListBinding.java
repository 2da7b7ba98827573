/*
 * Inflates the delegate_skeleton_contact_list shimmer layout and wraps its root; no child views
 * are bound, so inflate only checks and casts the root.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.c24.bankapp.R;

public final class DelegateSkeletonContactListBinding implements ViewBinding {
  public final ShimmerFrameLayout rootView;

  private DelegateSkeletonContactListBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static DelegateSkeletonContactListBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.delegate_skeleton_contact_list, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ShimmerFrameLayout; the view is not attached to
    // parent.
    return new DelegateSkeletonContactListBinding((ShimmerFrameLayout) root);
  }
}
