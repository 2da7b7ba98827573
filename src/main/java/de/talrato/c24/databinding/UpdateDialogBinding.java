/*
 * Binds an update prompt rooted in a ConstraintLayout, with a toolbar, an image, a title, an HTML
 * message and buttons to cancel or update now. bind requires all six children in the order of its
 * body and throws a NullPointerException naming the first absent one. Otherwise it builds the
 * binding, which exposes five of them plus the root as public final fields.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class UpdateDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final C24Button buttonCancel;

  public final LoadingButton buttonUpdateNow;

  public final C24ToolbarView toolbar;

  public final HtmlTextView updateMessage;

  public final TextView updateTitle;

  /**
   * Called only from bind, once every view has been found, so no argument is null.
   */
  private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull C24Button buttonCancel,
      @NonNull LoadingButton buttonUpdateNow, @NonNull C24ToolbarView toolbar, @NonNull ImageView updateImage,
      @NonNull HtmlTextView updateMessage, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonUpdateNow = buttonUpdateNow;
    this.toolbar = toolbar;
    this.updateMessage = updateMessage;
    this.updateTitle = updateTitle;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout that already contains the update layout. The cast is done
   * only at the return, after all six lookups.
   */
  public static UpdateDialogBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // A break leaves the block with id naming the view whose lookup returned null.
    missingId: {
      id = R.id.buttonCancel;
      C24Button buttonCancel = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonUpdateNow;
      LoadingButton buttonUpdateNow = ViewBindings.findChildViewById(rootView, R.id.buttonUpdateNow);
      if (buttonUpdateNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      C24ToolbarView toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateImage;
      ImageView updateImage = ViewBindings.findChildViewById(rootView, R.id.updateImage);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      HtmlTextView updateMessage = ViewBindings.findChildViewById(rootView, R.id.updateMessage);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, R.id.updateTitle);
      if (updateTitle == null) {
        break missingId;
      }

      return new UpdateDialogBinding((ConstraintLayout) rootView, buttonCancel, buttonUpdateNow,
          toolbar, updateImage, updateMessage, updateTitle);
    }
    // For example, a layout without toolbar leaves id = R.id.toolbar after buttonCancel and
    // buttonUpdateNow were found, and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
