/*
 * Inflates the upload view layout into the caller's ViewGroup and binds five required children: a
 * FontAwesome end icon, an error text, a label, a start image and the upload card. parent itself
 * becomes the root. The lookups run in a fixed order, and the first missing view aborts with a
 * NullPointerException that names it.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import androidx.viewbinding.ViewBindings;

public final class ViewUploadBinding implements ViewBinding {
  /**
   * Holds the caller's parent, since the layout's views are attached straight into it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FontAwesome endIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final MaterialCardView uploadCard;

  private ViewUploadBinding(@NonNull View rootView, @NonNull FontAwesome endIcon,
      @NonNull TextView errorText, @NonNull TextView label, @NonNull ImageView startIcon,
      @NonNull MaterialCardView uploadCard) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.errorText = errorText;
    this.label = label;
    this.startIcon = startIcon;
    this.uploadCard = uploadCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent and no attach flag adds the views to parent; the return value is
    // ignored.
    inflater.inflate(R.layout.view_upload, parent);
    int id;
    // Each miss breaks out with id on the failed lookup. With endIcon and errorText present but
    // label absent, the message names label.
    missingId: {
      id = R.id.endIcon;
      // The cast to the project's FontAwesome type throws ClassCastException if a different view
      // type has this id.
      FontAwesome endIcon = (FontAwesome) ViewBindings.findChildViewById(parent, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(parent, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(parent, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.uploadCard;
      MaterialCardView uploadCard = (MaterialCardView) ViewBindings.findChildViewById(parent, id);
      if (uploadCard == null) {
        break missingId;
      }

      return new ViewUploadBinding(parent, endIcon, errorText, label, startIcon, uploadCard);
    }
    // getResourceName yields a package:id/entry string for the missing id.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
