/*
 * Inflates message_center_message_support_delegate and binds its ConstraintLayout root plus an
 * agent image bubble, two agent image views, the support message text and its card. inflate looks
 * up the five children in that order. The first missing one aborts with a NullPointerException
 * carrying its resource name; otherwise all five are stored.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

@SuppressWarnings("unused") public final class MessageCenterMessageSupportDelegateBinding
    implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * A FrameLayout found under R.id.agentImageBubble.
   */
  @NonNull public final FrameLayout agentImageBubble;

  /**
   * Bound under its own ID, separate from agentImageView; both must be ShapeableImageView in the
   * layout.
   */
  @NonNull public final ShapeableImageView agentImageStubView;

  @NonNull public final ShapeableImageView agentImageView;

  @NonNull public final HtmlTextView supportMessage;

  @NonNull public final MaterialCardView supportMessageCard;

  private MessageCenterMessageSupportDelegateBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout agentImageBubble, @NonNull ShapeableImageView agentImageStubView,
      @NonNull ShapeableImageView agentImageView, @NonNull HtmlTextView supportMessage,
      @NonNull MaterialCardView supportMessageCard) {
    this.root = root;
    this.agentImageBubble = agentImageBubble;
    this.agentImageStubView = agentImageStubView;
    this.agentImageView = agentImageView;
    this.supportMessage = supportMessage;
    this.supportMessageCard = supportMessageCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MessageCenterMessageSupportDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the inflated root, which the cast below needs; attaching is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_center_message_support_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Each break ends the lookups with id left at the missing view's ID for the error path.
    missingId: {
      id = R.id.agentImageBubble;
      FrameLayout agentImageBubble = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (agentImageBubble == null) {
        break missingId;
      }

      // If the stub view is missing, the bubble has already been found and id is
      // R.id.agentImageStubView when the throw happens.
      id = R.id.agentImageStubView;
      ShapeableImageView agentImageStubView = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (agentImageStubView == null) {
        break missingId;
      }

      id = R.id.agentImageView;
      ShapeableImageView agentImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (agentImageView == null) {
        break missingId;
      }

      id = R.id.supportMessage;
      // supportMessage must be declared as the custom HtmlTextView, otherwise this cast throws
      // ClassCastException.
      HtmlTextView supportMessage = (HtmlTextView) ViewBindings.findChildViewById(root, id);
      if (supportMessage == null) {
        break missingId;
      }

      id = R.id.supportMessageCard;
      MaterialCardView supportMessageCard = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (supportMessageCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MessageCenterMessageSupportDelegateBinding((ConstraintLayout) root,
          agentImageBubble, agentImageStubView, agentImageView, supportMessage, supportMessageCard);
    }
    // With supportMessageCard absent, for example, the message ends in id/supportMessageCard.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
