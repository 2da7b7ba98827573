/*
 * Inflates message_center_message_date_delegate and binds its ConstraintLayout root and the
 * messageSubtitle text view. inflate requires that one child and reports its absence as a
 * NullPointerException naming the ID.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

@SuppressWarnings("unused") public final class MessageCenterMessageDateDelegateBinding
    implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView messageSubtitle;

  private MessageCenterMessageDateDelegateBinding(@NonNull ConstraintLayout root,
      @NonNull TextView messageSubtitle) {
    this.root = root;
    this.messageSubtitle = messageSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MessageCenterMessageDateDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, not parent; addView then attaches it
    // only when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.message_center_message_date_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required child view that is missing is reported by its resource name.
    int id;
    // There is a single lookup, so a break always reports R.id.messageSubtitle.
    missingId: {
      id = R.id.messageSubtitle;
      TextView messageSubtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (messageSubtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MessageCenterMessageDateDelegateBinding((ConstraintLayout) root,
          messageSubtitle);
    }
    // The message uses the resource's full name, built from the inflated root's resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
