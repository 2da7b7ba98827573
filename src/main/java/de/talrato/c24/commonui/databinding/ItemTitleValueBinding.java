/*
 * Binds an already inflated item view instead of inflating one: bind takes the view, looks up an
 * edit button, a title, a value, a rootLayout and a start icon by id in a fixed order, and wraps
 * them. The view passed in is kept as the root without a cast. The first id not found below it
 * aborts with a NullPointerException that names the id.
 */
package de.talrato.c24.commonui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class ItemTitleValueBinding implements ViewBinding {
  /**
   * Exactly the view given to bind, of any View type; getRoot returns it.
   */
  public final View root;

  public final FontAwesome editButton;

  public final TextView title;

  public final TextView value;

  /**
   * A child found by id below root, not root itself.
   */
  public final LinearLayout rootLayout;

  public final ActionIconView startIcon;

  private ItemTitleValueBinding(@NonNull View root, @NonNull FontAwesome editButton, @NonNull TextView title,
      @NonNull TextView value, @NonNull LinearLayout rootLayout, @NonNull ActionIconView startIcon) {
    this.root = root;
    this.editButton = editButton;
    this.title = title;
    this.value = value;
    this.rootLayout = rootLayout;
    this.startIcon = startIcon;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be non-null. The lookups skip rootView itself, so the rootLayout id must sit on
   * a descendant and not on the view passed in, or bind throws.
   */
  public static ItemTitleValueBinding bind(View rootView) {
    int id;
    // The id is set before each lookup so that a missing view can be reported by name.
    missingId: {
      id = R.id.editButton;
      FontAwesome editButton = (FontAwesome) ViewBindings.findChildViewById(rootView, R.id.editButton);
      if (editButton == null) {
        break missingId;
      }

      // The field names differ from the layout ids: title is found via itemTitle and value via
      // itemValue. Renaming these ids in the layout requires matching changes here.
      id = R.id.itemTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemTitle);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemValue;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemValue);
      if (value == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ActionIconView startIcon = (ActionIconView) ViewBindings.findChildViewById(rootView, R.id.startIcon);
      if (startIcon == null) {
        break missingId;
      }

      // bind neither inflates nor attaches anything; the caller keeps ownership of rootView and
      // its place in the hierarchy.
      return new ItemTitleValueBinding(rootView, editButton, title, value, rootLayout, startIcon);
    }
    // id holds the first id that was not found. For example, a view lacking itemValue yields a
    // message ending in id/itemValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
