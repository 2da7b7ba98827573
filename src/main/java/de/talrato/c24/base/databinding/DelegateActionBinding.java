/*
 * Inflates delegate_action, whose root is a MaterialCardView, and binds the single ActionView
 * inside it. inflate either returns a binding with both views set or throws a NullPointerException
 * naming the missing id.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;

public final class DelegateActionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ActionView actionItemView;

  private DelegateActionBinding(@NonNull MaterialCardView rootView,
      @NonNull ActionView actionItemView) {
    this.rootView = rootView;
    this.actionItemView = actionItemView;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static DelegateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card itself, which the cast below
    // needs; attaching, when requested, happens in a separate step.
    View root = inflater.inflate(R.layout.delegate_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the missing child view.
    int id;
    // There is only one lookup, so any break here means actionItemView was not found beneath the
    // card.
    missingId: {
      id = R.id.actionItemView;
      ActionView actionItemView = ViewBindings.findChildViewById(root, id);
      if (actionItemView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new DelegateActionBinding((MaterialCardView) root, actionItemView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
