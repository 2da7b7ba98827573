/*
 * Checks that a ConstraintLayout root contains four text views with the ids `textView3` through
 * `textView6`. A NullPointerException names the first one absent. The resulting binding exposes
 * only the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class ConstraintTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Receives the four text views but assigns none of them. Their only effect is that `bind` fails
   * when any is missing.
   */
  private ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textView3,
      @NonNull TextView textView4,
      @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintTextBinding bind(View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new ConstraintTextBinding(constraintLayout, constraintLayout, textView3, textView4,
          textView5, textView6);
    }
    // If `textView5` is absent, two lookups succeed, `id` is left at `R.id.textView5`, and
    // `textView6` is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
