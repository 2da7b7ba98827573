/*
 * Inflates the view_information_icon_row layout into a caller-supplied parent and binds a title, a
 * description, a FontAwesome icon and a start check image. The static inflate attaches the layout
 * to the parent, resolves five ids in order, and returns a binding rooted at the parent. One of
 * those ids is a constraint Barrier, which must exist for inflate to succeed even though the
 * binding has no field for it. Any missing view ends the lookups with a NullPointerException
 * naming that id.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class InformationIconRowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FontAwesome faIcon;

  @NonNull
  public final ImageView startCheckIcon;

  @NonNull
  public final TextView title;

  /**
   * The iconBarrier argument is taken but not stored, so the five lookups yield four public view
   * fields.
   */
  private InformationIconRowBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull FontAwesome faIcon, @NonNull Barrier iconBarrier,
      @NonNull ImageView startCheckIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.faIcon = faIcon;
    this.startCheckIcon = startCheckIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationIconRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent receives the inflated views and is the returned root, so null is refused before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_information_icon_row, parent);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(parent, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.faIcon;
      FontAwesome faIcon = ViewBindings.findChildViewById(parent, id);
      if (faIcon == null) {
        break missingId;
      }

      // The barrier check sits between faIcon and startCheckIcon, so a layout missing both the
      // barrier and startCheckIcon reports iconBarrier.
      id = R.id.iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(parent, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.startCheckIcon;
      ImageView startCheckIcon = ViewBindings.findChildViewById(parent, id);
      if (startCheckIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(parent, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup, the barrier included, returned non-null before this point.
      return new InformationIconRowBinding(parent, description, faIcon, iconBarrier,
          startCheckIcon, title);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
