/*
 * Inflates a pager item layout with an image and an HtmlTextView title and keeps both as final
 * fields. Instances come only from inflate, which throws if either child is absent.
 */
package de.talrato.c24.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class IdentPagerTextBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final HtmlTextView titleView;

  private IdentPagerTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull HtmlTextView titleView) {
    this.root = root;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * attachToParent is false here as well, so parent only provides layout parameters and the caller
   * attaches the returned root.
   */
  public static IdentPagerTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.ident_pager_item_with_image_and_text, parent, false);
    int id;
    // Each missing view leaves the block with its id for the error below.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The cast expects the view under R.id.titleView to be an HtmlTextView. A plain TextView
      // with that id would throw ClassCastException here instead of the missing-view error.
      HtmlTextView titleView = (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      return new IdentPagerTextBinding((ConstraintLayout) rootView, imageView, titleView);
    }
    // imageView is checked first, so if both children are missing, id still holds R.id.imageView
    // and the message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
