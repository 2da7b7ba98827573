/*
 * Inflates a section title layout, a FrameLayout root around one TextView, and binds the title.
 * Without that child, inflate throws naming R.id.title.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class DelegateCashTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private DelegateCashTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public static DelegateCashTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than parent. It is
    // attached by addView only on request.
    View root = inflater.inflate(R.layout.delegate_cash_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With a single lookup, the id is used directly instead of being tracked in a variable.
    TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
    if (title == null) {
      String missingId = root.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new DelegateCashTitleBinding((FrameLayout) root, title);
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }
}
