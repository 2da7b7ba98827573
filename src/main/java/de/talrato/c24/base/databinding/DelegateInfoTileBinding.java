/*
 * Inflates the delegate_info_tile layout, optionally attaches it to a parent, and binds its single
 * InfoTileView child; a missing child ends in a NullPointerException naming its id.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import androidx.viewbinding.ViewBindings;

public final class DelegateInfoTileBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final InfoTileView infoTileView;

  private DelegateInfoTileBinding(@NonNull FrameLayout rootView,
      @NonNull InfoTileView infoTileView) {
    this.rootView = rootView;
    this.infoTileView = infoTileView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DelegateInfoTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_info_tile, parent, false);
    // Attaching happens before the lookup, so if the InfoTileView is missing the exception is
    // thrown with the root already added to parent; parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.infoTileView;
      InfoTileView infoTileView = (InfoTileView) ViewBindings.findChildViewById(root, id);
      if (infoTileView == null) {
        break missingId;
      }

      return new DelegateInfoTileBinding((FrameLayout) root, infoTileView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
