/*
 * Inflates the delegate_content_header layout into a FrameLayout root and binds the
 * ContentHeaderView it wraps. The single inflate method inflates without attaching, adds the root
 * to parent on request, then requires headerView to exist, else it throws with the missing ID's
 * resource name.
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

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.contentheader.ContentHeaderView;

public final class DelegateContentHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContentHeaderView headerView;

  private DelegateContentHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ContentHeaderView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_content_header, parent, false);
    // addView runs only when attachToParent is true; with a null parent that flag must stay false.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.headerView;
      ContentHeaderView headerView = ViewBindings.findChildViewById(root, id);
      if (headerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; another root type would throw
      // ClassCastException here.
      return new DelegateContentHeaderBinding((FrameLayout) root, headerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
