/*
 * Binds a FrameLayout root holding one VerticalPersonalizedCardView, which bind looks up and
 * exposes as nameOnCardImage. If that view is missing, bind throws a NullPointerException naming
 * its id.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import de.c24.bankapp.R;
import de.talrato.c24.signup.views.VerticalPersonalizedCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NameOnCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VerticalPersonalizedCardView nameOnCardImage;

  private NameOnCardBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalPersonalizedCardView nameOnCardImage) {
    this.rootView = rootView;
    this.nameOnCardImage = nameOnCardImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a single lookup, the id reported on failure is always R.id.nameOnCardImage. The root is
   * cast to FrameLayout only after that view is found.
   */
  @NonNull
  public static NameOnCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameOnCardImage;
      VerticalPersonalizedCardView nameOnCardImage = (VerticalPersonalizedCardView) ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardImage == null) {
        break missingId;
      }

      return new NameOnCardBinding((FrameLayout) rootView, nameOnCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
