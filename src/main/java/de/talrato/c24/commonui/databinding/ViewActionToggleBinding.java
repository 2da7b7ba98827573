package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;

/**
 * Holds the views of view_action_toggle, inflated straight into the caller's parent. rootView is
 * that parent, and rootLayout is a child found by id.
 */
public final class ViewActionToggleBinding implements androidx.viewbinding.ViewBinding {
  public final android.view.View rootView;

  public final androidx.appcompat.widget.AppCompatImageView infoCircle;

  public final android.widget.LinearLayout rootLayout;

  public final de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon;

  public final android.widget.TextView subTitle;

  public final com.google.android.material.materialswitch.MaterialSwitch switchCompat;

  public final android.widget.TextView title;

  private ViewActionToggleBinding(@androidx.annotation.P android.view.View rootView,
      @androidx.annotation.P androidx.appcompat.widget.AppCompatImageView infoCircle,
      @androidx.annotation.P android.widget.LinearLayout rootLayout,
      @androidx.annotation.P de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon,
      @androidx.annotation.P android.widget.TextView subTitle,
      @androidx.annotation.P
      com.google.android.material.materialswitch.MaterialSwitch switchCompat,
      @androidx.annotation.P android.widget.TextView title) {
    this.rootView = rootView;
    this.infoCircle = infoCircle;
    this.rootLayout = rootLayout;
    this.startIcon = startIcon;
    this.subTitle = subTitle;
    this.switchCompat = switchCompat;
    this.title = title;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  /**
   * Binds six required views under parent. Throws NullPointerException naming the first missing
   * id, after the layout is already attached.
   */
  public static ViewActionToggleBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // Without a parent there is nowhere to attach the layout or search for its views.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // Lookups search all of parent, so ids must be unique within it, or an existing view with the
    // same id may be bound.
    inflater.inflate(R.layout.view_action_toggle, parent);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.infoCircle;
      androidx.appcompat.widget.AppCompatImageView infoCircle = androidx.viewbinding.b.a(R.id.infoCircle, parent);;
      if (infoCircle == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      android.widget.LinearLayout rootLayout = androidx.viewbinding.b.a(R.id.rootLayout, parent);;
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.startIcon;
      de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon = androidx.viewbinding.b.a(R.id.startIcon, parent);;
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      android.widget.TextView subTitle = androidx.viewbinding.b.a(R.id.subTitle, parent);;
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      com.google.android.material.materialswitch.MaterialSwitch switchCompat = androidx.viewbinding.b.a(R.id.switchCompat, parent);;
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = androidx.viewbinding.b.a(R.id.title, parent);;
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor order. subTitle and title are both TextView, so swapping
      // them would still compile.
      return new ViewActionToggleBinding(parent, infoCircle, rootLayout,
          startIcon, subTitle, switchCompat, title);
    }
    // Only the first missing id in lookup order appears in the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
