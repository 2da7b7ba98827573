/*
 * Wraps the inflated month header skeleton layout, whose root is a shimmer container, as a view
 * binding. Every inflate overload ends in the three-argument one, which inflates and hands the
 * root to bind. bind only casts the root, so no child lookups and no missing-view error can occur.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.c24.bankapp.R;

/**
 * Binding for the shimmer skeleton of the interest center month header. The skeleton binds no
 * data, so only the root is exposed.
 */
public final class InterestCenterMonthHeaderSkeletonBinding implements ViewBinding {
  public final ShimmerFrameLayout rootView;

  private InterestCenterMonthHeaderSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static InterestCenterMonthHeaderSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InterestCenterMonthHeaderSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static InterestCenterMonthHeaderSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets it supply layout params. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_interest_center_month_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InterestCenterMonthHeaderSkeletonBinding bind(View rootView) {
    // Throws ClassCastException if the view is not a ShimmerFrameLayout.
    return new InterestCenterMonthHeaderSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
