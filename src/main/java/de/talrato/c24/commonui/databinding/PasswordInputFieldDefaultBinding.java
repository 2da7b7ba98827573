/*
 * Holds typed references to the password_input_field_default layout: a ConstraintLayout root with
 * a password field and its TextInputLayout container. inflate inflates the layout, always adds it
 * to parent, and looks up both children by id. A missing child stops the lookups with a
 * NullPointerException naming its id; otherwise the private constructor receives the two views.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;

public final class PasswordInputFieldDefaultBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot and already added to parent when inflate
   * returns.
   */
  public final ConstraintLayout rootView;

  public final MaterialAutoCompleteTextView securityPassword;

  public final TextInputLayout securityPasswordContainer;

  private PasswordInputFieldDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView securityPassword,
      @NonNull TextInputLayout securityPasswordContainer) {
    this.rootView = rootView;
    this.securityPassword = securityPassword;
    this.securityPasswordContainer = securityPasswordContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because addView is called on it unconditionally. The view stays
   * attached to parent even if a lookup then throws.
   */
  public static PasswordInputFieldDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing false makes the inflater return the layout's root instead of parent, which is then
    // attached with addView.
    View rootView = inflater.inflate(R.layout.password_input_field_default, parent, false);
    parent.addView(rootView);
    int id;
    // The id is set before each lookup so that a missing view can be reported by name.
    missingId: {
      // The field is looked up before its container, so a layout missing both reports
      // securityPassword.
      id = R.id.securityPassword;
      MaterialAutoCompleteTextView securityPassword = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.securityPassword);
      if (securityPassword == null) {
        break missingId;
      }

      id = R.id.securityPasswordContainer;
      TextInputLayout securityPasswordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.securityPasswordContainer);
      if (securityPasswordContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and only
      // after both lookups succeeded.
      return new PasswordInputFieldDefaultBinding((ConstraintLayout) rootView, securityPassword, securityPasswordContainer);
    }
    // id holds whichever of the two ids returned null first, and getResourceName expands it to
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
