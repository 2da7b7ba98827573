/*
 * Gives typed access to a ConstraintLayout-rooted bottom sheet with a cancel button and a confirm
 * button. bind checks six child views in a fixed order and reports the first one that is missing.
 * The private constructor keeps only the root and the two LoadingButton fields. The other four
 * views must be present but are not stored.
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

public final class CancelConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton cancelButton;

  @NonNull
  public final LoadingButton confirmButton;

  /**
   * The handle, content, space and title are only checked for presence during bind. The
   * constructor drops them, so only the two buttons and the root are exposed.
   */
  private CancelConfirmBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetHandle, @NonNull LoadingButton cancelButton,
      @NonNull LoadingButton confirmButton, @NonNull HtmlTextView content, @NonNull Space space,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelConfirmBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ASCII order of the ID names: handle, cancel, confirm, content, space, title.
    // If several views are missing, the one reported is the earliest in this order.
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

      // Casting the passed root to ConstraintLayout fails with ClassCastException if the layout's
      // root has another type.
      return new CancelConfirmBottomSheetBinding((ConstraintLayout) rootView, bottomSheetHandle,
          cancelButton, confirmButton, content, space, title);
    }
    // Resolves the ID that caused the break into its resource name and throws NullPointerException
    // naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
