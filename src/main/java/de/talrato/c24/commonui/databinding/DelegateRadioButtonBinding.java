/*
 * Holds typed references to the delegate_radio_button layout: a MaterialCardView root containing
 * an action icon and a radio button. inflate inflates the layout, optionally attaches it to
 * parent, and looks up the two children by id. A missing child raises a NullPointerException
 * naming its id; otherwise the private constructor receives the found views.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;

public final class DelegateRadioButtonBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ActionIconView actionIcon;

  public final RadioButton radioButton;

  private DelegateRadioButtonBinding(@NonNull MaterialCardView rootView, @NonNull ActionIconView actionIcon,
      @NonNull MaterialCardView root, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.radioButton = radioButton;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and attaches manually, so parent may be null only when the
   * flag is false.
   */
  public static DelegateRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.delegate_radio_button, parent, false);
    // This runs before the lookups, so a later failure leaves the view already inside parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // The id is set before each lookup so that a missing view can be reported by name.
    missingId: {
      id = R.id.actionIcon;
      ActionIconView actionIcon = (ActionIconView) ViewBindings.findChildViewById(rootView, R.id.actionIcon);
      if (actionIcon == null) {
        break missingId;
      }

      // The root needs no lookup because it is the inflated view. Because this cast sits between
      // the two lookups, a layout whose root is not a MaterialCardView throws ClassCastException
      // before radioButton is searched for.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radioButton);
      if (radioButton == null) {
        break missingId;
      }

      return new DelegateRadioButtonBinding((MaterialCardView) rootView, actionIcon, root, radioButton);
    }
    // id still names the view whose lookup returned null, either actionIcon or radioButton, and
    // getResourceName turns it into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
