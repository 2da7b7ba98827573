/*
 * Inflates the start page quick actions layout, a LinearLayoutCompat root holding one ComposeView,
 * and exposes both. The Compose view is looked up by id once after inflation. If it is absent, a
 * NullPointerException names its id; if the root has another type, the cast at construction throws
 * ClassCastException.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

/**
 * A view binding class for layout file {@code delegate_start_page_quick_actions.xml}.
 */
public final class QuickActionsBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final ComposeView composeView;

  private QuickActionsBinding(@NonNull LinearLayoutCompat root, @NonNull ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates a {@link QuickActionsBinding} using a provided {@link LayoutInflater}, optionally
   * attaching the inflated view to {@code parent}.
   */
  public static QuickActionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate gets parent only for layout parameters. addView then attaches the view when asked,
    // and a null parent with attachToParent true fails at addView.
    View viewRoot = inflater.inflate(R.layout.delegate_start_page_quick_actions, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewRoot, id);
      if (composeView == null) {
        break missingId;
      }

      return new QuickActionsBinding((LinearLayoutCompat) viewRoot, composeView);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
