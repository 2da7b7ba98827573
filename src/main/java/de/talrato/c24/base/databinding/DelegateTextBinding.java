/*
 * Inflates the delegate_text layout and wraps it as a ViewBinding that exposes the root
 * FrameLayout and its required HtmlTextView child.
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
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class DelegateTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final HtmlTextView text;

  private DelegateTextBinding(@NonNull FrameLayout root, @NonNull HtmlTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DelegateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and the caller
    // must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.delegate_text, parent, false);
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.text;
      HtmlTextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      return new DelegateTextBinding((FrameLayout) root, text);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
