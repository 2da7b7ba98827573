/*
 * Inflates the action_icon layout straight into a caller-supplied parent and hands back typed
 * references to its two image views. The constructor is private, so the static inflate is the only
 * way to get an instance. It attaches the layout to the parent, looks up each required view by id
 * in a fixed order, and either returns a binding whose root is the parent itself or throws naming
 * the first id it could not find.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class ActionIconBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView image;

  private ActionIconBinding(@NonNull View rootView, @NonNull ImageView background,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached directly to parent and parent becomes the root, so there is
    // nothing to inflate into without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflated views join parent at once, so the
    // lookups below search beneath parent rather than a separate root.
    inflater.inflate(R.layout.action_icon, parent);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(parent, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(parent, id);
      if (image == null) {
        break missingId;
      }

      return new ActionIconBinding(parent, background, image);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns that id into its full resource name for the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
