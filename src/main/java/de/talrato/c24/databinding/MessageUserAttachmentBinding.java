/*
 * Binds an already inflated view tree for a user message with attachments: bind takes the root
 * view and checks thirteen child IDs in a fixed order, without inflating or attaching anything.
 * Midway it casts rootView to ConstraintLayout, and that object becomes both root and layout. The
 * first missing ID stops the search and raises a NullPointerException naming it. On success the
 * views are stored as public final fields for the caller to fill in.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.userimage.UserImageView;

@SuppressWarnings("unused") public final class MessageUserAttachmentBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * The second attachment's icon and name are separate views from the first attachment's
   * attachmentIcon and attachmentName.
   */
  @NonNull public final ImageView attachment2Icon;

  @NonNull public final TextView attachment2Name;

  @NonNull public final ImageView attachment3Icon;

  @NonNull public final TextView attachment3Name;

  @NonNull public final ImageView attachmentIcon;

  @NonNull public final TextView attachmentName;

  @NonNull public final TextView date;

  /**
   * A LottieAnimationView from the Lottie library rather than a platform progress view, so the
   * layout must declare that type under R.id.progressBar.
   */
  @NonNull public final LottieAnimationView progressBar;

  /**
   * Same object as root, because both come from casting rootView.
   */
  @NonNull public final ConstraintLayout layout;

  /**
   * The custom UserImageView type, so the lookup cast requires the layout to declare that exact
   * class or a subclass.
   */
  @NonNull public final UserImageView userImage;

  @NonNull public final HtmlTextView userMessage;

  @NonNull public final MaterialCardView userMessageCard;

  private MessageUserAttachmentBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView attachment2Icon, @NonNull TextView attachment2Name,
      @NonNull ImageView attachment3Icon, @NonNull TextView attachment3Name,
      @NonNull ImageView attachmentIcon, @NonNull ImageView attachmentIconError,
      @NonNull TextView attachmentName, @NonNull TextView date,
      @NonNull LottieAnimationView progressBar, @NonNull ConstraintLayout layout,
      @NonNull Barrier secondRowBarrier, @NonNull UserImageView userImage,
      @NonNull HtmlTextView userMessage, @NonNull MaterialCardView userMessageCard) {
    this.root = root;
    this.attachment2Icon = attachment2Icon;
    this.attachment2Name = attachment2Name;
    this.attachment3Icon = attachment3Icon;
    this.attachment3Name = attachment3Name;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
    this.date = date;
    this.progressBar = progressBar;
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
   * The caller supplies a view inflated from the matching layout; its children are searched, and
   * it must be a ConstraintLayout.
   */
  @NonNull
  public static MessageUserAttachmentBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Each break exits with id set to the view that failed; reaching the return means all thirteen
    // lookups succeeded.
    missingId: {
      // The lookups start with the second and third attachments, so a missing attachment2Icon is
      // reported before any other gap.
      id = R.id.attachment2Icon;
      ImageView attachment2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachment2Icon == null) {
        break missingId;
      }

      id = R.id.attachment2Name;
      TextView attachment2Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachment2Name == null) {
        break missingId;
      }

      id = R.id.attachment3Icon;
      ImageView attachment3Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachment3Icon == null) {
        break missingId;
      }

      id = R.id.attachment3Name;
      TextView attachment3Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachment3Name == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      ImageView attachmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      // attachmentIconError is required as well: without it, binding fails with its name even when
      // every other view exists.
      id = R.id.attachmentIconError;
      ImageView attachmentIconError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentIconError == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // progressBar is the ninth lookup; the root cast follows only once it is found.
      id = R.id.progressBar;
      LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a root of another type throws ClassCastException
      // only after the first nine children are found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The Barrier must exist for binding to succeed; a missing one is reported like any other
      // view.
      id = R.id.secondRowBarrier;
      Barrier secondRowBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (secondRowBarrier == null) {
        break missingId;
      }

      id = R.id.userImage;
      UserImageView userImage = (UserImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userMessage;
      HtmlTextView userMessage = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.userMessageCard;
      MaterialCardView userMessageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (userMessageCard == null) {
        break missingId;
      }

      // layout and the cast rootView are the same object, so root and layout share one view.
      return new MessageUserAttachmentBinding((ConstraintLayout) rootView, attachment2Icon,
          attachment2Name, attachment3Icon, attachment3Name, attachmentIcon, attachmentIconError,
          attachmentName, date, progressBar, layout, secondRowBarrier, userImage, userMessage,
          userMessageCard);
    }
    // With date absent, for example, id stays R.id.date and the message ends in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
