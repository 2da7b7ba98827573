/*
 * Binds a FrameLayout-rooted layout holding a consequence text and a title. `bind` requires both
 * children and reports the first missing one by resource name. The binding exposes only the root
 * and the consequence text.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class ConsequenceBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView consequenceText;

  private ConsequenceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView consequenceText,
      @NonNull FrameLayout frameLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.consequenceText = consequenceText;
  }

  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  public static ConsequenceBinding bind(View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.consequenceText;
      TextView consequenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consequenceText == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. With a wrong root type, a missing
      // `consequenceText` is still reported, but a missing `title` is hidden behind the
      // ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // `title` is checked for but not kept, so the binding offers no way to reach it.
      return new ConsequenceBinding(frameLayout, consequenceText, frameLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
