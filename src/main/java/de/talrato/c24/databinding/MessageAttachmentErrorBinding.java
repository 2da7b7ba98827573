/*
 * Binds an already inflated view tree for an attachment error message; it neither inflates nor
 * attaches anything, but only looks up children of the given view. bind checks eight child IDs in
 * order, casting rootView to ConstraintLayout between the fourth and fifth lookups. It throws a
 * NullPointerException naming the first ID it cannot find. On success, root and layout both refer
 * to rootView itself.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

@SuppressWarnings("unused") public final class MessageAttachmentErrorBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView attachmentIcon;

  @NonNull public final TextView attachmentName;

  @NonNull public final TextView errorText;

  @NonNull public final ImageView retryIcon;

  /**
   * Same object as root; both come from casting rootView.
   */
  @NonNull public final ConstraintLayout layout;

  @NonNull public final TextView userImage;

  @NonNull public final HtmlTextView userMessage;

  @NonNull public final MaterialCardView userMessageCard;

  private MessageAttachmentErrorBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView attachmentIcon, @NonNull TextView attachmentName,
      @NonNull TextView errorText, @NonNull ImageView retryIcon,
      @NonNull ConstraintLayout layout, @NonNull Barrier secondRowBarrier,
      @NonNull TextView userImage, @NonNull HtmlTextView userMessage,
      @NonNull MaterialCardView userMessageCard) {
    this.root = root;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
    this.errorText = errorText;
    this.retryIcon = retryIcon;
    this.layout = layout;
    this.userImage = userImage;
    this.userMessage = userMessage;
    this.userMessageCard = userMessageCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The caller supplies a view already inflated from the matching layout; the lookups search
   * rootView's children, and rootView must be a ConstraintLayout.
   */
  @NonNull
  public static MessageAttachmentErrorBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // A break jumps past the return with id still set to the missing view, which the error path
    // turns into a name.
    missingId: {
      id = R.id.attachmentIcon;
      ImageView attachmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryIcon;
      ImageView retryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      // Because this cast sits in the middle of the lookups, a wrong root type throws
      // ClassCastException only after the first four children have been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The Barrier must be present for binding to succeed; its absence is reported like that of
      // any other view.
      id = R.id.secondRowBarrier;
      Barrier secondRowBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (secondRowBarrier == null) {
        break missingId;
      }

      id = R.id.userImage;
      TextView userImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userMessage;
      // userMessage must be the custom HtmlTextView type for this cast to succeed.
      HtmlTextView userMessage = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.userMessageCard;
      MaterialCardView userMessageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (userMessageCard == null) {
        break missingId;
      }

      // layout and the cast rootView are the same object, so the two fields share one view.
      return new MessageAttachmentErrorBinding((ConstraintLayout) rootView, attachmentIcon,
          attachmentName, errorText, retryIcon, layout, secondRowBarrier, userImage, userMessage,
          userMessageCard);
    }
    // With retryIcon absent, for example, id stays R.id.retryIcon and the message ends in
    // id/retryIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
