/*
 * Holds typed references to the delegate_expansion_tile layout: a MaterialCardView root with an
 * action icon, an expand icon, a text container, a blurrable title and a subtitle. inflate
 * inflates the layout, optionally adds it to parent, and then resolves the five children by id in
 * order, building the binding only when all of them are found. The first missing id aborts the
 * lookups and is reported as a NullPointerException carrying that id's full resource name.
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

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.expandIcon.ExpandIconView;

public final class DelegateExpansionTileBinding implements ViewBinding {
  /**
   * The inflated card, returned by getRoot. It is the view to add to a container when
   * attachToParent was false.
   */
  public final MaterialCardView rootView;

  public final ActionIconView actionIcon;

  public final ExpandIconView expandIcon;

  public final TextView subTitle;

  public final BlurrableTextView title;

  private DelegateExpansionTileBinding(@NonNull MaterialCardView rootView, @NonNull ActionIconView actionIcon,
      @NonNull ExpandIconView expandIcon, @NonNull TextView subTitle, @NonNull LinearLayout textContainer,
      @NonNull BlurrableTextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.expandIcon = expandIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The inflater is always called with false, so rootView is the layout's own root. parent must be
   * non-null when attachToParent is true, because addView is then called on it.
   */
  public static DelegateExpansionTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.delegate_expansion_tile, parent, false);
    // Attaching before the lookups means that a lookup failure still leaves the view added to
    // parent.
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

      id = R.id.expandIcon;
      ExpandIconView expandIcon = (ExpandIconView) ViewBindings.findChildViewById(rootView, R.id.expandIcon);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      // textContainer must exist in the layout; without it inflate throws here, even though title
      // and subTitle may be present.
      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.textContainer);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      // A null result breaks out with the missing-view message. A view with this id that is not a
      // BlurrableTextView instead fails the cast with ClassCastException.
      BlurrableTextView title = (BlurrableTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // MaterialCardView.
      return new DelegateExpansionTileBinding((MaterialCardView) rootView, actionIcon, expandIcon, subTitle, textContainer, title);
    }
    // id holds the first id that was not found. For example, a layout lacking subTitle yields a
    // message ending in id/subTitle, whether or not the later ids exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
