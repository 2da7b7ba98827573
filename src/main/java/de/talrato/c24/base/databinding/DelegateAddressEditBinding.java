/*
 * Inflates delegate_address_edit and binds the AddressEditView held in its FrameLayout root.
 * inflate never attaches the view. It returns a binding with both views set, or throws a
 * NullPointerException naming the id when the AddressEditView is not found.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.addressedit.AddressEditView;

public final class DelegateAddressEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AddressEditView addressEditView;

  private DelegateAddressEditBinding(@NonNull FrameLayout rootView,
      @NonNull AddressEditView addressEditView) {
    this.rootView = rootView;
    this.addressEditView = addressEditView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used only for layout params; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static DelegateAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.delegate_address_edit, parent, false);
    // Breaks out with the id of the missing child view.
    int id;
    // The one lookup searches beneath root, and on failure id still holds R.id.addressEditView for
    // the message.
    missingId: {
      id = R.id.addressEditView;
      AddressEditView addressEditView = ViewBindings.findChildViewById(root, id);
      if (addressEditView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DelegateAddressEditBinding((FrameLayout) root, addressEditView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
