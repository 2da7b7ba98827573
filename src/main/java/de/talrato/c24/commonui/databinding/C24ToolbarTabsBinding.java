/*
 * Inflates the tabbed toolbar layout as a separate ConstraintLayout, adds it to the caller's
 * ViewGroup and binds its cancel and caret image buttons and its TabLayout. The binding's root is
 * the inflated view, so getRoot returns the toolbar itself rather than the container it was added
 * to. Every lookup must succeed, or inflate throws with the name of the first missing view.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class C24ToolbarTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final AppCompatImageView caretButton;

  @NonNull
  public final TabLayout tabs;

  private C24ToolbarTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelButton, @NonNull AppCompatImageView caretButton,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.caretButton = caretButton;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C24ToolbarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With attachToRoot false the inflater returns the new view instead of parent; the explicit
    // addView afterwards attaches it.
    View root = inflater.inflate(R.layout.c24_toolbar_tabs, parent, false);
    parent.addView(root);
    int id;
    // Lookups stop at the first null. For instance, a layout without R.id.tabs passes both button
    // checks and then fails with a message naming tabs.
    missingId: {
      id = R.id.cancelButton;
      AppCompatImageView cancelButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.caretButton;
      AppCompatImageView caretButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (caretButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, id);
      if (tabs == null) {
        break missingId;
      }

      // Casting root assumes a ConstraintLayout top element; anything else throws
      // ClassCastException before a binding is built.
      return new C24ToolbarTabsBinding((ConstraintLayout) root, cancelButton, caretButton, tabs);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
