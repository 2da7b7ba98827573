/*
 * Holds typed references to the delegate_checkbox_expansion_tile layout: a MaterialCardView root
 * holding an action icon, a checkbox, an expand icon, an icon container and a title. inflate
 * creates the layout, attaches it to parent only when asked, and resolves the five children by id
 * in a fixed order before handing them to the private constructor. A missing child ends the
 * lookups at once and raises a NullPointerException that carries that id's full resource name.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;
import de.talrato.c24.commonui.views.expandIcon.ExpandIconView;

public final class DelegateCheckboxExpansionTileBinding implements ViewBinding {
  /**
   * The inflated card itself, returned by getRoot. Callers attach it themselves when inflate was
   * called with attachToParent false.
   */
  public final MaterialCardView rootView;

  public final ActionIconView actionIcon;

  public final MaterialCheckBox checkBox;

  public final ExpandIconView expandIcon;

  public final TextView title;

  private DelegateCheckboxExpansionTileBinding(@NonNull MaterialCardView rootView,
      @NonNull ActionIconView actionIcon, @NonNull MaterialCheckBox checkBox, @NonNull ExpandIconView expandIcon,
      @NonNull LinearLayout iconContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.checkBox = checkBox;
    this.expandIcon = expandIcon;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflation always passes false to the inflater, so the returned view is the layout root rather
   * than parent, and parent only supplies layout parameters. parent may be null only when
   * attachToParent is false, because otherwise addView is called on it.
   */
  public static DelegateCheckboxExpansionTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.delegate_checkbox_expansion_tile, parent, false);
    // Attachment happens before the lookups, so with attachToParent true a failing lookup still
    // leaves the half-bound view inside parent.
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

      id = R.id.checkBox;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ExpandIconView expandIcon = (ExpandIconView) ViewBindings.findChildViewById(rootView, R.id.expandIcon);
      if (expandIcon == null) {
        break missingId;
      }

      // iconContainer is required too: a layout without it makes inflate fail, even if the
      // checkbox and the icons exist.
      id = R.id.iconContainer;
      LinearLayout iconContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.iconContainer);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView. That is a
      // different failure from the missing-view NullPointerException below.
      return new DelegateCheckboxExpansionTileBinding((MaterialCardView) rootView, actionIcon, checkBox, expandIcon, iconContainer, title);
    }
    // id still holds the first id whose lookup returned null, so the message names exactly that
    // view in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
