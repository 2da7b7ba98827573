/*
 * Wraps an inflated bottom sheet layout whose root is a NestedScrollView and exposes its recycler
 * view and title as typed fields. The static bind method looks up each required child by id in a
 * fixed order, then either builds the binding or throws an exception naming the first id it could
 * not find.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;

public final class BottomSheetRecyclerBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final RecyclerView recyclerView;

  public final TextView title;

  private BottomSheetRecyclerBinding(@NonNull NestedScrollView rootView,
      @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public final NestedScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetRecyclerBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup straight to the throw below. Because id is
    // reassigned before each lookup, it still holds the id that failed, so the message names the
    // first missing view.
    missingId: {
      id = R.id.bottomSheetHandle;
      // The handle is only checked for presence: the constructor accepts it but keeps no field for
      // it, yet a layout without it still makes bind throw.
      BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with
      // ClassCastException, but only after all three lookups succeeded.
      return new BottomSheetRecyclerBinding((NestedScrollView) rootView, bottomSheetHandle,
          recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
