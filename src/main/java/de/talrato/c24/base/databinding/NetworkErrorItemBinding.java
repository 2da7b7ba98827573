/*
 * Inflates network_error_item into a ConstraintLayout and exposes its retryButton. Before building
 * the binding, inflate checks in order that errorDescription, errorTitle and retryButton exist
 * beneath the root. It throws a NullPointerException naming the first one missing.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;

public final class NetworkErrorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final C24Button retryButton;

  private NetworkErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorDescription, @NonNull TextView errorTitle,
      @NonNull C24Button retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view is not attached; parent only provides layout params for the inflated root.
   */
  @NonNull
  public static NetworkErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.network_error_item, parent, false);
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id at the failing lookup. For example, if errorTitle is absent,
    // errorDescription passes, retryButton is never searched, and the message names
    // R.id.errorTitle.
    missingId: {
      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(root, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(root, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retryButton;
      C24Button retryButton = ViewBindings.findChildViewById(root, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new NetworkErrorItemBinding((ConstraintLayout) root, errorDescription, errorTitle,
          retryButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
