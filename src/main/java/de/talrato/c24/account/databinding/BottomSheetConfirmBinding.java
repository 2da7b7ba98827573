/*
 * Binds an already inflated bottom sheet, whose root is a ConstraintLayout, to typed view
 * references. bind looks up six required IDs in a fixed order and, once all are found, passes them
 * to the private constructor, which keeps the root, both LoadingButtons and the HtmlTextView
 * content. There is no inflate method here, so a caller must inflate the layout and hand its root
 * to bind. The first ID that is not found stops the lookup and becomes a NullPointerException
 * naming that ID.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class BottomSheetConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton cancelButton;

  @NonNull
  public final LoadingButton confirmButton;

  @NonNull
  public final HtmlTextView content;

  /**
   * Receives every view that bind found but stores only four. The handle, spacer and title must
   * exist for bind to get this far, yet they are not reachable through this object afterwards.
   */
  private BottomSheetConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetHandle, @NonNull LoadingButton cancelButton,
      @NonNull LoadingButton confirmButton, @NonNull HtmlTextView content, @NonNull Space space,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if cancelButton is absent, id equals
    // R.id.cancelButton when the block is left.
    missingId: {
      id = R.id.bottomSheetHandle;
      ImageView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LoadingButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      LoadingButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      HtmlTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast is reached only after all six lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here instead of the missing-view
      // error.
      return new BottomSheetConfirmBinding((ConstraintLayout) rootView, bottomSheetHandle,
          cancelButton, confirmButton, content, space, title);
    }
    // getResourceName returns the full package:type/entry name, so the message names the absent
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
