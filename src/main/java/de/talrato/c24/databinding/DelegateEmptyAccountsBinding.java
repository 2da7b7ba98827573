/*
 * Inflates delegate_empty_accounts and binds its FrameLayout root and the add-account floating
 * action button. inflate requires that one child and throws a NullPointerException naming its ID
 * when it is missing.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.c24.bankapp.R;

@SuppressWarnings("unused") public final class DelegateEmptyAccountsBinding implements ViewBinding {
  @NonNull public final FrameLayout root;

  @NonNull public final FloatingActionButton addAccountButton;

  private DelegateEmptyAccountsBinding(@NonNull FrameLayout root,
      @NonNull FloatingActionButton addAccountButton) {
    this.root = root;
    this.addAccountButton = addAccountButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DelegateEmptyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; addView attaches it only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_empty_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required child view that is missing is reported by its resource name.
    int id;
    // The block holds one lookup, so a break can only mean addAccountButton is missing.
    missingId: {
      id = R.id.addAccountButton;
      FloatingActionButton addAccountButton = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
      if (addAccountButton == null) {
        break missingId;
      }

      // The layout's top element must be a FrameLayout, or this cast throws ClassCastException.
      return new DelegateEmptyAccountsBinding((FrameLayout) root, addAccountButton);
    }
    // The message carries the full resource name, ending in id/addAccountButton.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
