/*
 * Wraps one ComposeView as a view binding whose root and firstComposeView are the same view that
 * was passed to bind.
 */
package de.talrato.c24.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class SecurityComposeBinding implements ViewBinding {
  public final ComposeView root;

  public final ComposeView firstComposeView;

  private SecurityComposeBinding(@NonNull ComposeView root,
      @NonNull ComposeView firstComposeView) {
    this.root = root;
    this.firstComposeView = firstComposeView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Throws NullPointerException for null and ClassCastException for a view that is not a
   * ComposeView; no child lookup happens.
   */
  public static SecurityComposeBinding bind(View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is itself the bound compose view.
    ComposeView root = (ComposeView) view;
    return new SecurityComposeBinding(root, root);
  }
}
