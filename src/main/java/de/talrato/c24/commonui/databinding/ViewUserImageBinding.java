/*
 * Inflates the user image layout into the caller's ViewGroup and binds a ShapeableImageView and an
 * initials TextView. parent becomes the root, and both views must be present. Nothing here decides
 * which of the two is visible.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class ViewUserImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView userImageView;

  @NonNull
  public final TextView userInitialsView;

  private ViewUserImageBinding(@NonNull View rootView, @NonNull ShapeableImageView userImageView,
      @NonNull TextView userInitialsView) {
    this.rootView = rootView;
    this.userImageView = userImageView;
    this.userInitialsView = userInitialsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching inflate adds the layout's views to parent, where the lookups below search for
    // them.
    inflater.inflate(R.layout.view_user_image, parent);
    int id;
    // userImageView is checked first, so if both views are missing the message names
    // userImageView.
    missingId: {
      id = R.id.userImageView;
      ShapeableImageView userImageView = (ShapeableImageView) ViewBindings.findChildViewById(parent, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userInitialsView;
      TextView userInitialsView = (TextView) ViewBindings.findChildViewById(parent, id);
      if (userInitialsView == null) {
        break missingId;
      }

      // parent is stored as the root, so getRoot returns the caller's container.
      return new ViewUserImageBinding(parent, userImageView, userInitialsView);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
