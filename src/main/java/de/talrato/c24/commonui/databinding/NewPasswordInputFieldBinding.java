/*
 * Holds typed references to the new_password_input_field layout: a ConstraintLayout root with a
 * password field, its TextInputLayout container, start and end texts, and a ProgressBar. inflate
 * inflates the layout, always adds it to parent, and resolves the five children by id in a fixed
 * order. The first child that cannot be found aborts with a NullPointerException naming its id;
 * otherwise all of them are passed to the private constructor.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;

public final class NewPasswordInputFieldBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot and already a child of parent once inflate
   * returns.
   */
  public final ConstraintLayout rootView;

  public final TextView endText;

  /**
   * A MaterialAutoCompleteTextView rather than a plain edit text. The cast in inflate throws
   * ClassCastException if the layout uses another type under this id.
   */
  public final MaterialAutoCompleteTextView securityPassword;

  public final TextInputLayout securityPasswordContainer;

  public final TextView startText;

  /**
   * A ProgressBar found by id. Its range and progress are whatever the layout and callers set;
   * this binding sets neither.
   */
  public final ProgressBar strengthIndicator;

  private NewPasswordInputFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endText,
      @NonNull MaterialAutoCompleteTextView securityPassword,
      @NonNull TextInputLayout securityPasswordContainer, @NonNull TextView startText,
      @NonNull ProgressBar strengthIndicator) {
    this.rootView = rootView;
    this.endText = endText;
    this.securityPassword = securityPassword;
    this.securityPasswordContainer = securityPasswordContainer;
    this.startText = startText;
    this.strengthIndicator = strengthIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because addView is called on it unconditionally.
   */
  public static NewPasswordInputFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing false makes the inflater return the layout root, which is then attached with addView
    // before any lookup.
    View rootView = inflater.inflate(R.layout.new_password_input_field, parent, false);
    parent.addView(rootView);
    int id;
    // The id is set before each lookup so that a missing view can be reported by name.
    missingId: {
      id = R.id.endText;
      TextView endText = (TextView) ViewBindings.findChildViewById(rootView, R.id.endText);
      if (endText == null) {
        break missingId;
      }

      id = R.id.securityPassword;
      // This lookup comes before the container lookup, so a layout missing both reports
      // securityPassword.
      MaterialAutoCompleteTextView securityPassword = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.securityPassword);
      if (securityPassword == null) {
        break missingId;
      }

      id = R.id.securityPasswordContainer;
      TextInputLayout securityPasswordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.securityPasswordContainer);
      if (securityPasswordContainer == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = (TextView) ViewBindings.findChildViewById(rootView, R.id.startText);
      if (startText == null) {
        break missingId;
      }

      id = R.id.strengthIndicator;
      // The last lookup. A missing strengthIndicator is reported even when all four earlier views
      // exist.
      ProgressBar strengthIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.strengthIndicator);
      if (strengthIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new NewPasswordInputFieldBinding((ConstraintLayout) rootView, endText, securityPassword, securityPasswordContainer, startText, strengthIndicator);
    }
    // id holds the first id that was not found, and getResourceName expands it to package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
