/*
 * Inflates the delegate_skeleton_tile_header shimmer layout, optionally attaches it to parent, and
 * binds its action and subtitle text views. inflate requires action, subtitle and title to be
 * present, throwing a NullPointerException that names the first missing one.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegateSkeletonTileHeaderBinding implements ViewBinding {
  public final ShimmerFrameLayout rootView;

  public final TextView action;

  public final TextView subtitle;

  private DelegateSkeletonTileHeaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView action, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.subtitle = subtitle;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static DelegateSkeletonTileHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_skeleton_tile_header, parent, false);
    // The root is added before the lookups run, so a failed lookup leaves it attached to parent; a
    // null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(root, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      // title is checked like the others, so a layout without it makes inflate throw even though
      // action and subtitle were found.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout fails with ClassCastException for any other root type.
      return new DelegateSkeletonTileHeaderBinding((ShimmerFrameLayout) root, action,
          subtitle, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
