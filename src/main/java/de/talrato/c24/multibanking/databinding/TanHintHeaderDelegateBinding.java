/*
 * Binds the tan_hint_header_delegate layout to typed references: a ConstraintLayout root, the
 * ImageView expandArrow and the TextView title. Both inflate overloads end in bind, and bind can
 * also take a view that is already inflated. bind resolves each child by resource id before the
 * private constructor runs, so every instance has all fields set, and a layout that lacks a child
 * fails at bind time.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.multibanking.R;

public final class TanHintHeaderDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final TextView title;

  private TanHintHeaderDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, and the root is left
   * detached.
   */
  @NonNull
  public static TanHintHeaderDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanHintHeaderDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params, while
    // attaching happens only through the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tan_hint_header_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanHintHeaderDelegateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Example: if expandArrow is found but title is not, the break leaves id at R.id.title, and
    // the exception names that id's resource.
    missingId: {
      id = R.id.expandArrow;
      ImageView expandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TanHintHeaderDelegateBinding((ConstraintLayout) rootView, expandArrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
