/*
 * Gives typed access to the views of an action tile layout. The static bind method looks up each
 * required child of an inflated root by resource id, and the private constructor keeps the results
 * in public final fields. Lookups run in a fixed order inside a labeled block, and the first one
 * that returns null ends the block and leads to an exception naming that id. The root must be a
 * CoordinatorLayout, which getRoot later returns.
 */
package de.talrato.c24.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class ActionTileBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24Button actionButton;

  public final TextView content;

  public final FontAwesome fontAwesomeIcon;

  public final TextView groupTitle;

  public final ImageView noteImage;

  public final ImageView noteImageBackground;

  public final TextView title;

  /**
   * Private, so bind is the only way to create a binding, and every reference stored here has
   * already passed bind's null check.
   */
  private ActionTileBinding(@NonNull CoordinatorLayout root,
      @NonNull C24Button actionButton, @NonNull TextView content,
      @NonNull FontAwesome fontAwesomeIcon, @NonNull ConstraintLayout frameLayout2,
      @NonNull TextView groupTitle, @NonNull ImageView noteImage,
      @NonNull ImageView noteImageBackground, @NonNull TextView title, @NonNull View view) {
    this.root = root;
    this.actionButton = actionButton;
    this.content = content;
    this.fontAwesomeIcon = fontAwesomeIcon;
    this.groupTitle = groupTitle;
    this.noteImage = noteImage;
    this.noteImageBackground = noteImageBackground;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Each lookup writes its id into the shared variable id before searching, so when a check fails,
   * id still holds the id that was not found. For example, if noteImage is absent, the checks for
   * actionButton through groupTitle pass, the break leaves the block with id equal to
   * R.id.noteImage, and the later views are never searched.
   */
  public static ActionTileBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      C24Button actionButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fontAwesomeIcon;
      FontAwesome fontAwesomeIcon = (FontAwesome) ViewBindings.findChildViewById(rootView, id);
      if (fontAwesomeIcon == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      ConstraintLayout frameLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.noteImage;
      ImageView noteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noteImage == null) {
        break missingId;
      }

      id = R.id.noteImageBackground;
      ImageView noteImageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noteImageBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found, so a root of another class fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActionTileBinding((CoordinatorLayout) rootView, actionButton, content,
          fontAwesomeIcon, frameLayout2, groupTitle, noteImage, noteImageBackground, title, view);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
