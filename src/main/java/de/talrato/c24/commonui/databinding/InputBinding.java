/*
 * Inflates the view_input layout as a standalone view, adds it to the caller's parent, and binds
 * the layout's top TextInputLayout and its edit text. Unlike the bindings that inflate into the
 * parent, this one keeps the inflated view itself as the root, so getRoot returns a
 * TextInputLayout rather than the parent. Only one id lookup can fail, and a failure throws naming
 * that id.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class InputBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  /**
   * Refers to the same TextInputLayout as rootView, because both are set from the single inflated
   * root.
   */
  @NonNull
  public final TextInputLayout layout;

  @NonNull
  public final TextInputEditText inputText;

  private InputBinding(@NonNull TextInputLayout rootView, @NonNull TextInputLayout layout,
      @NonNull TextInputEditText inputText) {
    this.rootView = rootView;
    this.layout = layout;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflated with attachToRoot false so the call returns the layout's own top view, which is
    // then added to parent by hand.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    parent.addView(root);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // The cast requires the layout's top view to be a TextInputLayout; any other type throws
      // ClassCastException here rather than a missing-view error.
      TextInputLayout layout = (TextInputLayout) root;

      id = R.id.inputTextView;
      // The search runs beneath root, the newly inflated view, and not across the rest of parent.
      TextInputEditText inputText = ViewBindings.findChildViewById(root, id);
      if (inputText == null) {
        break missingId;
      }

      return new InputBinding((TextInputLayout) root, layout, inputText);
    }
    // Uses root's resources to name the missing id; by this point root has already been added to
    // parent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
