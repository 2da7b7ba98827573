/*
 * Inflates the delegate_picture_content layout, a LinearLayout holding a picture, title and body,
 * and returns a binding with typed references to them. inflate never attaches the view to parent,
 * so the caller adds getRoot() where needed. Lookups run body, title, then topPicture, so when
 * several are missing the exception names body.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegatePictureContentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView body;

  public final TextView title;

  public final ImageView topPicture;

  private DelegatePictureContentBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView title, @NonNull ImageView topPicture) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
    this.topPicture = topPicture;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DelegatePictureContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.delegate_picture_content, parent, false);
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent rather than throwing.
      TextView body = (TextView) ViewBindings.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topPicture;
      ImageView topPicture = (ImageView) ViewBindings.findChildViewById(root, id);
      if (topPicture == null) {
        break missingId;
      }

      return new DelegatePictureContentBinding((LinearLayout) root, body, title, topPicture);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // package:type/name string for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
