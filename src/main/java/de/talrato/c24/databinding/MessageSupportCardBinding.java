/*
 * Binds an already inflated support message card tree: bind takes the root view and looks up three
 * children without inflating or attaching anything. The checks run in a fixed order, and the first
 * missing child raises a NullPointerException naming its ID. On success the root, message text and
 * card are stored as fields.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

@SuppressWarnings("unused") public final class MessageSupportCardBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final HtmlTextView supportMessage;

  @NonNull public final MaterialCardView supportMessageCard;

  private MessageSupportCardBinding(@NonNull ConstraintLayout root,
      @NonNull FontAwesome agentImageBubble, @NonNull HtmlTextView supportMessage,
      @NonNull MaterialCardView supportMessageCard) {
    this.root = root;
    this.supportMessage = supportMessage;
    this.supportMessageCard = supportMessageCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The caller passes a view inflated from the matching layout; its children are searched, and it
   * must be a ConstraintLayout.
   */
  @NonNull
  public static MessageSupportCardBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // A break skips the constructor and leaves id at the failed lookup.
    missingId: {
      id = R.id.agentImageBubble;
      // Here agentImageBubble must be a FontAwesome view; any other type under that ID throws
      // ClassCastException.
      FontAwesome agentImageBubble = (FontAwesome) ViewBindings.findChildViewById(rootView, id);
      if (agentImageBubble == null) {
        break missingId;
      }

      id = R.id.supportMessage;
      HtmlTextView supportMessage = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (supportMessage == null) {
        break missingId;
      }

      id = R.id.supportMessageCard;
      MaterialCardView supportMessageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (supportMessageCard == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type is detected only once all
      // three children are found.
      return new MessageSupportCardBinding((ConstraintLayout) rootView, agentImageBubble,
          supportMessage, supportMessageCard);
    }
    // The resource name comes from rootView's resources, e.g. ending in id/supportMessage when
    // that text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
