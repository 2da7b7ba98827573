/*
 * Inflates the delegate_empty_state_tile layout and exposes its MaterialCardView root twice, as
 * rootView and as container, plus the EmptyStateView inside it. inflate attaches the root to
 * parent on request and then checks for the one required child, throwing a NullPointerException
 * that names it when absent.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.empty.EmptyStateView;

public final class DelegateEmptyStateTileBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final EmptyStateView emptyStateView;

  private DelegateEmptyStateTileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull EmptyStateView emptyStateView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateEmptyStateTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_empty_state_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // container is the root view itself, cast rather than searched for, because
      // findChildViewById looks only below root; rootView and container therefore point to the
      // same card.
      MaterialCardView container = (MaterialCardView) root;

      // The EmptyStateView is found under the emptyStateWithFilterContainer ID, which is the name
      // a missing-view message would show.
      id = R.id.emptyStateWithFilterContainer;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(root, id);
      if (emptyStateView == null) {
        break missingId;
      }

      return new DelegateEmptyStateTileBinding((MaterialCardView) root, container, emptyStateView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
