/*
 * Binds the view_action_toggle layout, whose children are merged straight into a caller-supplied
 * parent. inflate attaches the children and resolves six required views by id: an info icon, an
 * inner LinearLayout, a start icon, two text views and a switch. It hands them to the private
 * constructor, and the first id not found aborts the call with a NullPointerException that names
 * it. The parent itself becomes the binding's root, separate from the inner rootLayout.
 */
package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class ViewActionToggleBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The parent passed to inflate; rootLayout below is a different view found inside it.
   */
  public final android.view.View rootView;

  public final androidx.appcompat.widget.AppCompatImageView infoCircle;

  public final android.widget.LinearLayout rootLayout;

  public final de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon;

  public final android.widget.TextView subTitle;

  public final com.google.android.material.materialswitch.MaterialSwitch switchCompat;

  public final android.widget.TextView title;

  private ViewActionToggleBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView infoCircle,
      @androidx.annotation.NonNull android.widget.LinearLayout rootLayout,
      @androidx.annotation.NonNull de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon,
      @androidx.annotation.NonNull android.widget.TextView subTitle,
      @androidx.annotation.NonNull
      com.google.android.material.materialswitch.MaterialSwitch switchCompat,
      @androidx.annotation.NonNull android.widget.TextView title) {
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

  public static ViewActionToggleBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // The parent must exist before inflating because the merged children are attached into it and
    // every lookup searches it.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // Attaches the layout's children to the parent; the return value is not kept because the
    // lookups start from the parent.
    inflater.inflate(R.layout.view_action_toggle, parent);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // infoCircle is tried first, so it is named whenever it is missing, regardless of which
      // later views are also absent.
      id = R.id.infoCircle;
      androidx.appcompat.widget.AppCompatImageView infoCircle = ViewBindings.findChildViewById(parent, R.id.infoCircle);;
      if (infoCircle == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      android.widget.LinearLayout rootLayout = ViewBindings.findChildViewById(parent, R.id.rootLayout);;
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.startIcon;
      de.talrato.c24.commonui.views.actionicon.ActionIconView startIcon = ViewBindings.findChildViewById(parent, R.id.startIcon);;
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      android.widget.TextView subTitle = ViewBindings.findChildViewById(parent, R.id.subTitle);;
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      com.google.android.material.materialswitch.MaterialSwitch switchCompat = ViewBindings.findChildViewById(parent, R.id.switchCompat);;
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(parent, R.id.title);;
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the parent fills the root slot and
      // rootLayout fills its own field.
      return new ViewActionToggleBinding(parent, infoCircle, rootLayout,
          startIcon, subTitle, switchCompat, title);
    }
    // id is the last id assigned before the break, which is the missing one; getResourceName gives
    // its full package:type/name form.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
