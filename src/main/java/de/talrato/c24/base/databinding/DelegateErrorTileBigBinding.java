/*
 * Inflates the delegate_error_tile_big layout into a FrameLayout root and exposes the
 * ErrorTileBigView inside it. Attaching to parent is optional; a missing errorTileView throws a
 * NullPointerException naming its resource.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;

public final class DelegateErrorTileBigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ErrorTileBigView errorTileView;

  private DelegateErrorTileBigBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorTileBigView errorTileView) {
    this.rootView = rootView;
    this.errorTileView = errorTileView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateErrorTileBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_error_tile_big, parent, false);
    // With attachToParent false, parent may be null, since the inflater only reads it for layout
    // params when present.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.errorTileView;
      ErrorTileBigView errorTileView = ViewBindings.findChildViewById(root, id);
      if (errorTileView == null) {
        break missingId;
      }

      // Both types rely on the layout: a non-FrameLayout root or a child of another type ends in
      // ClassCastException rather than the missing-view message.
      return new DelegateErrorTileBigBinding((FrameLayout) root, errorTileView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
