/*
 * Inflates the delegate_space layout without attaching it and binds the Space child of its
 * LinearLayout root; a missing Space makes inflate throw a NullPointerException naming the id.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegateSpaceBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Space space;

  private DelegateSpaceBinding(@NonNull LinearLayout rootView, @NonNull Space space) {
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DelegateSpaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.delegate_space, parent, false);
    int id;
    missingId: {
      id = R.id.space;
      // The cast assumes the view with this id is a Space; a different type throws
      // ClassCastException rather than the missing-view error.
      Space space = (Space) ViewBindings.findChildViewById(root, id);
      if (space == null) {
        break missingId;
      }

      return new DelegateSpaceBinding((LinearLayout) root, space);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
