/*
 * Wraps an inflated confirmation screen whose root must be a CoordinatorLayout. It exposes the
 * close button, the message card and the toggle switch. bind finds seven required children by ID
 * in a fixed order and hands them all to the private constructor. If any view is missing, the
 * lookup stops and an exception names that view's ID. The other views are checked for presence but
 * not kept.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import androidx.viewbinding.ViewBindings;

/**
 * The class holds four final references, including the root, set once in the private constructor.
 */
public final class PushOptionConfirmationBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final C24Button closeButton;

  public final MaterialCardView messageCard;

  public final MaterialSwitch pushOptionToggleSwitch;

  /**
   * The parameter order puts pushOptionCard before messageCard, although bind looks them up the
   * other way round. Argument positions must match this order, or the two cards would be swapped.
   */
  private PushOptionConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull C24Button closeButton, @NonNull TextView confirmationMessage,
      @NonNull TextView confirmationTitle, @NonNull CoordinatorLayout root,
      @NonNull MaterialCardView pushOptionCard, @NonNull MaterialCardView messageCard,
      @NonNull TextView pushOptionLabel, @NonNull MaterialSwitch pushOptionToggleSwitch) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.messageCard = messageCard;
    this.pushOptionToggleSwitch = pushOptionToggleSwitch;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null result from any lookup jumps past the return with id left at the failed ID. A view of
   * the wrong type throws ClassCastException at its cast instead.
   */
  public static PushOptionConfirmationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      C24Button closeButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmationMessage;
      TextView confirmationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      // The root is cast after three lookups. If closeButton, confirmationMessage and
      // confirmationTitle are all found but the root is not a CoordinatorLayout, this line throws
      // ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.messageCard;
      MaterialCardView messageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.pushOptionCard;
      MaterialCardView pushOptionCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (pushOptionCard == null) {
        break missingId;
      }

      id = R.id.pushOptionLabel;
      TextView pushOptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushOptionLabel == null) {
        break missingId;
      }

      id = R.id.pushOptionToggleSwitch;
      MaterialSwitch pushOptionToggleSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (pushOptionToggleSwitch == null) {
        break missingId;
      }

      // The two MaterialCardView values go in constructor order: pushOptionCard first, then
      // messageCard. This keeps messageCard bound to its own field.
      return new PushOptionConfirmationBinding((CoordinatorLayout) rootView, closeButton,
          confirmationMessage, confirmationTitle, root, pushOptionCard, messageCard,
          pushOptionLabel, pushOptionToggleSwitch);
    }
    // This runs only after a break. The ID left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
