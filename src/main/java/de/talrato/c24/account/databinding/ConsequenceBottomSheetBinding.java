/*
 * Binds a confirmation bottom sheet that lists two consequences, each with an icon, under a title
 * and an HTML content text, above confirm and cancel LoadingButtons. bind resolves ten required
 * IDs in sequence and throws a NullPointerException naming the first one missing. Only the root,
 * the title, the content and the two buttons become fields. The consequence texts, consequence
 * icons, handle and spacer must exist for bind to succeed but are not reachable afterwards.
 * Callers must inflate the layout themselves and pass its root to bind.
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
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class ConsequenceBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton cancelButton;

  @NonNull
  public final LoadingButton confirmButton;

  @NonNull
  public final HtmlTextView content;

  @NonNull
  public final TextView title;

  /**
   * Eleven parameters arrive in lookup order. Only five are assigned, so the consequence rows
   * cannot be reached through the binding once it has been built.
   */
  private ConsequenceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetHandle, @NonNull LoadingButton cancelButton,
      @NonNull LoadingButton confirmButton, @NonNull HtmlTextView consequence1,
      @NonNull TextView consequence2, @NonNull FontAwesome consequenceIcon1,
      @NonNull FontAwesome consequenceIcon2, @NonNull HtmlTextView content, @NonNull Space space,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsequenceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the constructor call and keeps in id the last ID that
    // was searched, which is the one that failed.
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

      id = R.id.consequence1;
      // findChildViewById is generic, and its result is cast to the variable's declared type. If
      // the view under consequence1 is not an HtmlTextView, a ClassCastException is thrown here
      // instead of the missing-view error.
      HtmlTextView consequence1 = ViewBindings.findChildViewById(rootView, id);
      if (consequence1 == null) {
        break missingId;
      }

      id = R.id.consequence2;
      // consequence2 is typed as a plain TextView while consequence1 is an HtmlTextView. Any
      // TextView subclass found under this ID passes.
      TextView consequence2 = ViewBindings.findChildViewById(rootView, id);
      if (consequence2 == null) {
        break missingId;
      }

      id = R.id.consequenceIcon1;
      FontAwesome consequenceIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (consequenceIcon1 == null) {
        break missingId;
      }

      id = R.id.consequenceIcon2;
      FontAwesome consequenceIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (consequenceIcon2 == null) {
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

      // The root cast happens only after all ten children are found. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ConsequenceBottomSheetBinding((ConstraintLayout) rootView, bottomSheetHandle,
          cancelButton, confirmButton, consequence1, consequence2, consequenceIcon1,
          consequenceIcon2, content, space, title);
    }
    // For example, if consequenceIcon2 is missing, every earlier lookup succeeded, and the message
    // carries that icon's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
