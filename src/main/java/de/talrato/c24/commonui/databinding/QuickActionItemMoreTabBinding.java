package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;

/**
 * Holds the views of quick_action_item_more_tab, which is inflated straight into a caller-supplied
 * parent instead of getting a root of its own.
 */
public final class QuickActionItemMoreTabBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is the parent passed to inflate, not a view from the layout, so getRoot returns the
   * caller's container.
   */
  public final android.view.View rootView;

  public final com.google.android.material.card.MaterialCardView card;

  public final de.talrato.c24.commonui.views.fontawesome.FontAwesome fontAwesome;

  public final android.widget.ImageView icon;

  public final android.widget.FrameLayout iconContainer;

  public final com.google.android.material.card.MaterialCardView infoView;

  public final android.widget.TextView title;

  private QuickActionItemMoreTabBinding(@androidx.annotation.P android.view.View rootView,
      @androidx.annotation.P com.google.android.material.card.MaterialCardView card,
      @androidx.annotation.P de.talrato.c24.commonui.views.fontawesome.FontAwesome fontAwesome,
      @androidx.annotation.P android.widget.ImageView icon,
      @androidx.annotation.P android.widget.FrameLayout iconContainer,
      @androidx.annotation.P com.google.android.material.card.MaterialCardView infoView,
      @androidx.annotation.P android.widget.ImageView infoViewIcon,
      @androidx.annotation.P android.widget.TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.fontAwesome = fontAwesome;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.infoView = infoView;
    this.title = title;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds each required view by id. Throws if any view is absent.
   */
  public static QuickActionItemMoreTabBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // The layout is attached to parent and every lookup searches parent, so nothing can be bound
    // without it.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // With a non-null root and no attach flag, the inflated views become children of parent.
    inflater.inflate(R.layout.quick_action_item_more_tab, parent);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card;
      com.google.android.material.card.MaterialCardView card = androidx.viewbinding.b.a(R.id.card, parent);;
      if (card == null) {
        break missingId;
      }

      id = R.id.fontawesome;
      de.talrato.c24.commonui.views.fontawesome.FontAwesome fontAwesome = androidx.viewbinding.b.a(R.id.fontawesome, parent);;
      if (fontAwesome == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = androidx.viewbinding.b.a(R.id.icon, parent);;
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      android.widget.FrameLayout iconContainer = androidx.viewbinding.b.a(R.id.iconContainer, parent);;
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.infoView;
      com.google.android.material.card.MaterialCardView infoView = androidx.viewbinding.b.a(R.id.infoView, parent);;
      if (infoView == null) {
        break missingId;
      }

      id = R.id.infoViewIcon;
      android.widget.ImageView infoViewIcon = androidx.viewbinding.b.a(R.id.infoViewIcon, parent);;
      if (infoViewIcon == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = androidx.viewbinding.b.a(R.id.title, parent);;
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new QuickActionItemMoreTabBinding(parent, card, fontAwesome,
          icon, iconContainer, infoView, infoViewIcon, title);
    }
    // Only the first missing id in lookup order is reported. Later ids are never checked.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
