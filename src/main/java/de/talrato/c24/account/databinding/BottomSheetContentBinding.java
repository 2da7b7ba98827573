/*
 * Maps a bottom-sheet root view to typed fields for its title, its FontAwesome icon, its main text
 * and its secondary text. bind searches below the root for six required IDs in order and builds
 * the binding only when every lookup returns a view. Otherwise it throws a NullPointerException
 * naming the first missing ID. The handle and the spacer are checked for but are not kept as
 * fields.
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

public final class BottomSheetContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FontAwesome icon;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView title;

  /**
   * The parameters arrive in the same order as bind's lookups. Only the root and the four content
   * views are assigned.
   */
  private BottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetHandle, @NonNull TextView content, @NonNull FontAwesome icon,
      @NonNull Space space, @NonNull TextView subContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.subContent = subContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContentBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing. With both icon
    // and title absent, the error names icon, because icon is searched first.
    missingId: {
      id = R.id.bottomSheetHandle;
      ImageView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      FontAwesome icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subContent;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. A different
      // root type fails here with ClassCastException.
      return new BottomSheetContentBinding((ConstraintLayout) rootView, bottomSheetHandle, content,
          icon, space, subContent, title);
    }
    // This line is reachable only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
