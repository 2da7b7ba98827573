/*
 * Binds the view_action_middle layout, whose children are merged straight into the parent given to
 * inflate. inflate attaches them, looks up the start icon and the title by id, and wraps the
 * parent as the binding's root. A missing view ends the call with a NullPointerException that
 * names its id.
 */
package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class ViewActionMiddleBinding implements androidx.viewbinding.ViewBinding {
  public final android.view.View rootView;

  public final de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon;

  public final android.widget.TextView title;

  private ViewActionMiddleBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon,
      @androidx.annotation.NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  public static ViewActionMiddleBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // A null parent is refused because the merged views are attached into it and searched for
    // there.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    inflater.inflate(R.layout.view_action_middle, parent);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // startIcon is tried first, so it is the one named when both views are missing.
      id = R.id.startIcon;
      de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon = ViewBindings.findChildViewById(parent, R.id.startIcon);;
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(parent, R.id.title);;
      if (title == null) {
        break missingId;
      }

      // The parent is used as the root because the merged layout supplies no root view of its own.
      return new ViewActionMiddleBinding(parent, startIcon, title);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
