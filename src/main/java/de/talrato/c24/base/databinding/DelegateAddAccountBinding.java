/*
 * Inflates delegate_add_account, a FrameLayout wrapping a FloatingActionButton, and returns a
 * binding exposing both. Optional attaching to the parent happens before the button lookup. If the
 * button is absent, inflate throws a NullPointerException naming its id instead of returning.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.c24.bankapp.R;

public final class DelegateAddAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addAccountButton;

  private DelegateAddAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addAccountButton) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DelegateAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so root is the FrameLayout that
    // the return statement casts.
    View root = inflater.inflate(R.layout.delegate_add_account, parent, false);
    if (attachToParent) {
      // This runs before the lookup, so if the button is missing the view has already been added
      // to parent when the exception is thrown.
      parent.addView(root);
    }
    // Breaks out with the id of the missing child view.
    int id;
    // A break can only come from the single addAccountButton lookup, so id always names that view
    // in the message.
    missingId: {
      id = R.id.addAccountButton;
      FloatingActionButton addAccountButton = ViewBindings.findChildViewById(root, id);
      if (addAccountButton == null) {
        break missingId;
      }

      return new DelegateAddAccountBinding((FrameLayout) root, addAccountButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
