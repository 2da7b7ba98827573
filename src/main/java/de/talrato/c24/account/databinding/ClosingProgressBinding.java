/*
 * Binds a closing progress layout rooted at a ConstraintLayout after checking that its progress
 * bar and three text views exist. A missing child ends in a NullPointerException naming its ID;
 * once checked, only the root is exposed.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

@SuppressWarnings("all")
public final class ClosingProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All four child views are taken as arguments but none is stored, so they are reachable only
   * through the root view.
   */
  private ClosingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar closingProgressBar, @NonNull TextView title,
      @NonNull TextView titleMessage, @NonNull TextView titleSubMessage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosingProgressBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID; title is checked
    // before titleMessage, so if both are missing the message names title.
    missingId: {
      id = R.id.closingProgressBar;
      ProgressBar closingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (closingProgressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleMessage;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.titleSubMessage;
      TextView titleSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleSubMessage == null) {
        break missingId;
      }

      return new ClosingProgressBinding((ConstraintLayout) rootView, closingProgressBar, title,
          titleMessage, titleSubMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
