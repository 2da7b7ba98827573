/*
 * Binds the views of the quick_action_item_more_tab layout, whose children are merged straight
 * into a caller-supplied parent rather than having a root of their own. inflate attaches those
 * children to the parent, looks up seven required views by id in a fixed order, and hands them to
 * the private constructor. The first id that cannot be found ends the call with a
 * NullPointerException that names it. The binding's root is the parent itself, so getRoot returns
 * the caller's container, not a new view.
 */
package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class QuickActionItemMoreTabBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Holds the parent passed to inflate rather than a view created from the layout, because the
   * layout's children are attached directly into that parent.
   */
  public final android.view.View rootView;

  public final com.google.android.material.card.MaterialCardView card;

  public final de.talrato.c24.commonui.views.fontawesome.FontAwesome fontAwesome;

  public final android.widget.ImageView icon;

  public final android.widget.FrameLayout iconContainer;

  public final com.google.android.material.card.MaterialCardView infoView;

  public final android.widget.ImageView infoViewIcon;

  public final android.widget.TextView title;

  private QuickActionItemMoreTabBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView card,
      @androidx.annotation.NonNull de.talrato.c24.commonui.views.fontawesome.FontAwesome fontAwesome,
      @androidx.annotation.NonNull android.widget.ImageView icon,
      @androidx.annotation.NonNull android.widget.FrameLayout iconContainer,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView infoView,
      @androidx.annotation.NonNull android.widget.ImageView infoViewIcon,
      @androidx.annotation.NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.fontAwesome = fontAwesome;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.infoView = infoView;
    this.infoViewIcon = infoViewIcon;
    this.title = title;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the merged views need a container to attach to. The lookups
   * then search all of the parent's children in order, so the parent is the scope for every id.
   */
  public static QuickActionItemMoreTabBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // With a non-null parent, this two-argument form attaches the inflated children to it, so the
    // returned view is not needed.
    inflater.inflate(R.layout.quick_action_item_more_tab, parent);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are missing, only the first one tried is
      // reported.
      id = R.id.card;
      com.google.android.material.card.MaterialCardView card = ViewBindings.findChildViewById(parent, R.id.card);;
      if (card == null) {
        break missingId;
      }

      id = R.id.fontawesome;
      de.talrato.c24.commonui.views.fontawesome.FontAwesome fontAwesome = ViewBindings.findChildViewById(parent, R.id.fontawesome);;
      if (fontAwesome == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(parent, R.id.icon);;
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      android.widget.FrameLayout iconContainer = ViewBindings.findChildViewById(parent, R.id.iconContainer);;
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.infoView;
      com.google.android.material.card.MaterialCardView infoView = ViewBindings.findChildViewById(parent, R.id.infoView);;
      if (infoView == null) {
        break missingId;
      }

      id = R.id.infoViewIcon;
      android.widget.ImageView infoViewIcon = ViewBindings.findChildViewById(parent, R.id.infoViewIcon);;
      if (infoViewIcon == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(parent, R.id.title);;
      if (title == null) {
        break missingId;
      }

      return new QuickActionItemMoreTabBinding(parent, card, fontAwesome,
          icon, iconContainer, infoView, infoViewIcon, title);
    }
    // Reached only through a break, when id holds the id that was just tried and not found;
    // getResourceName turns it into the full package:type/name form for the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
