package de.talrato.c24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.P;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.b;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Binding rooted at a ConstraintLayout. buttonUpdateNow is a LoadingButton, while buttonCancel is
 * a plain C24Button.
 */
public final class UpdateDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final C24Button buttonCancel;

  public final LoadingButton buttonUpdateNow;

  public final C24ToolbarView toolbar;

  public final HtmlTextView updateMessage;

  public final TextView updateTitle;

  /**
   * updateImage must be present for bind to succeed but is not exposed as a field.
   */
  private UpdateDialogBinding(@P ConstraintLayout rootView, @P C24Button buttonCancel,
      @P LoadingButton buttonUpdateNow, @P C24ToolbarView toolbar, @P ImageView updateImage,
      @P HtmlTextView updateMessage, @P TextView updateTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonUpdateNow = buttonUpdateNow;
    this.toolbar = toolbar;
    this.updateMessage = updateMessage;
    this.updateTitle = updateTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Six children are looked up in order. The cast to ConstraintLayout in the return runs last, so
   * a wrong root type only surfaces as ClassCastException when every child exists.
   */
  public static UpdateDialogBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      C24Button buttonCancel = b.a(R.id.buttonCancel, rootView);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonUpdateNow;
      LoadingButton buttonUpdateNow = b.a(R.id.buttonUpdateNow, rootView);
      if (buttonUpdateNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      C24ToolbarView toolbar = b.a(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateImage;
      ImageView updateImage = b.a(R.id.updateImage, rootView);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      HtmlTextView updateMessage = b.a(R.id.updateMessage, rootView);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = b.a(R.id.updateTitle, rootView);
      if (updateTitle == null) {
        break missingId;
      }

      return new UpdateDialogBinding((ConstraintLayout) rootView, buttonCancel, buttonUpdateNow,
          toolbar, updateImage, updateMessage, updateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
