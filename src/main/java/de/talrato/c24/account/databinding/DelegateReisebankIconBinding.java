/*
 * Inflates a layout with a single icon inside a FrameLayout and confirms that the icon child is
 * present before returning the binding. The icon is handed to the constructor but not kept, so
 * callers reach only the root through getRoot.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegateReisebankIconBinding implements ViewBinding {
  public final FrameLayout rootView;

  private DelegateReisebankIconBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView icon) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DelegateReisebankIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated detached from parent; this class has no attaching overload, so adding the root to a
    // parent is left to the caller.
    View rootView = inflater.inflate(R.layout.delegate_reisebank_icon, parent, false);
    // The required child view is looked up; if it is missing, the block breaks out to the exception.
    int id;
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a FrameLayout.
      return new DelegateReisebankIconBinding((FrameLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
