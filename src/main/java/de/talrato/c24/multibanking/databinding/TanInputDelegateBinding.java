/*
 * Binds the tan_input_delegate layout to its ConstraintLayout root and one InputView, tanInput.
 * Both inflate overloads call bind, and bind can also take a view that is already inflated. bind
 * fails before construction if tanInput is absent, so an instance never holds a null view.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.commonui.views.inputview.InputView;
import de.talrato.c24.multibanking.R;

public final class TanInputDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView tanInput;

  private TanInputDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputView tanInput) {
    this.rootView = rootView;
    this.tanInput = tanInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TanInputDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanInputDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tan_input_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanInputDelegateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // With a single lookup, the block either returns a binding or breaks with id still at
    // R.id.tanInput.
    missingId: {
      id = R.id.tanInput;
      InputView tanInput = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (tanInput == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TanInputDelegateBinding((ConstraintLayout) rootView, tanInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
