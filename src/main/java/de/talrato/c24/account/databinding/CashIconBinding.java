/*
 * Inflates the delegate_cash_icon layout, a FrameLayout holding a single required ImageView with
 * ID icon, and exposes both. The three-argument inflate calls the two-argument one and attaches
 * the root only when asked.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class CashIconBinding implements ViewBinding {
  public final FrameLayout root;

  public final ImageView icon;

  private CashIconBinding(@NonNull FrameLayout root, @NonNull ImageView icon) {
    this.root = root;
    this.icon = icon;
  }

  @Override
  public final FrameLayout getRoot() {
    return root;
  }

  public static CashIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The root is not attached yet; the cast in the return needs it to be a FrameLayout.
    View rootView = inflater.inflate(R.layout.delegate_cash_icon, parent, false);
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CashIconBinding((FrameLayout) rootView, icon);
    }
    // Only a missing icon can reach this point, so the message always names the icon ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static CashIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        CashIconBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
