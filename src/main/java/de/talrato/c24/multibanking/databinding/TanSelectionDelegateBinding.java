/*
 * Binds the tan_selection_delegate layout, whose root is a MaterialCardView, to one ActionView,
 * actionItemView. Both inflate overloads end in bind. bind also accepts a view that is already
 * inflated, and it fails before construction if the child is absent. getRoot returns the card type
 * itself, so callers can use card APIs without a cast.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.multibanking.R;

public final class TanSelectionDelegateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ActionView actionItemView;

  private TanSelectionDelegateBinding(@NonNull MaterialCardView rootView,
      @NonNull ActionView actionItemView) {
    this.rootView = rootView;
    this.actionItemView = actionItemView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TanSelectionDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanSelectionDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below attaches the view when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tan_selection_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanSelectionDelegateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // If actionItemView is missing, id stays at R.id.actionItemView, and the exception below
    // reports that resource's name.
    missingId: {
      id = R.id.actionItemView;
      ActionView actionItemView = (ActionView) ViewBindings.findChildViewById(rootView, id);
      if (actionItemView == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new TanSelectionDelegateBinding((MaterialCardView) rootView, actionItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
