/*
 * Inflates the bottom sheet grapple layout into a caller's ViewGroup and checks that its handle
 * image exists. The binding keeps only the root and has no field for the handle. Because inflate
 * returns nothing, callers use it only for its side effect of adding the views to parent.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetGrappleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The handle argument is received so the lookup result can be passed in, but it is not stored.
   */
  private BottomSheetGrappleBinding(@NonNull View rootView, @NonNull ImageView bottomSheetHandle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static void inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_sheet_grapple, parent);
    int id;
    // A null lookup breaks out here with id still set to bottomSheetHandle, so the exception names
    // that view.
    missingId: {
      id = R.id.bottomSheetHandle;
      ImageView bottomSheetHandle = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      // The binding is created but not handed back to the caller.
      new BottomSheetGrappleBinding(parent, bottomSheetHandle);
      return;
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
