/*
 * Checks that an already inflated FrameLayout contains a TextView with the dateText ID, throwing a
 * NullPointerException that names the ID when it does not.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

@SuppressWarnings("all")
public final class DateTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The text view is accepted but not stored, so an instance exposes only its root.
   */
  private DateTextBinding(@NonNull FrameLayout rootView, @NonNull TextView dateText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  // Only checks that the required view is present; the binding is not returned.
  public static void bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The instance is built and dropped; its root cast still throws a ClassCastException when
      // the root is not a FrameLayout.
      new DateTextBinding((FrameLayout) rootView, dateText);
      return;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
