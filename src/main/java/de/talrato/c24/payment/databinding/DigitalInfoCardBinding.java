/*
 * Attaches typed references to an already inflated digital-info card, whose root must be a
 * FrameLayout. Unlike the inflate factories, bind receives the view from its caller, so it never
 * inflates or attaches anything itself. It finds nine child views by id in a fixed order, and all
 * nine must be present before the private constructor runs; the first absent one is reported in a
 * NullPointerException.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

/**
 * Holds final, non-null view references, so fields can be read directly after bind returns without
 * further lookups.
 */
public final class DigitalInfoCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView creditCardActionText;

  @NonNull
  public final PersonalizedCardView creditCardImage;

  @NonNull
  public final MaterialCardView digitalInfoItem;

  @NonNull
  public final HtmlTextView digitalInfoItemTv;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final AppCompatImageView wrenchImage;

  private DigitalInfoCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView cardTitle,
      @NonNull TextView creditCardActionText, @NonNull PersonalizedCardView creditCardImage,
      @NonNull MaterialCardView digitalInfoItem, @NonNull FontAwesome digitalInfoItemIcon,
      @NonNull HtmlTextView digitalInfoItemTv, @NonNull TextView overlayText,
      @NonNull AppCompatImageView wrenchImage) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
    this.creditCardActionText = creditCardActionText;
    this.creditCardImage = creditCardImage;
    this.digitalInfoItem = digitalInfoItem;
    this.digitalInfoItemTv = digitalInfoItemTv;
    this.overlayText = overlayText;
    this.wrenchImage = wrenchImage;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The FrameLayout cast at the end runs only after every lookup succeeds, so a root of the wrong
   * type surfaces as a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static DigitalInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failure: any null lookup breaks out past the return,
    // straight to the error path below, with id left at the failing id.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.creditCardActionText;
      TextView creditCardActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditCardActionText == null) {
        break missingId;
      }

      id = R.id.creditCardImage;
      PersonalizedCardView creditCardImage = (PersonalizedCardView) ViewBindings.findChildViewById(rootView, id);
      if (creditCardImage == null) {
        break missingId;
      }

      id = R.id.digitalInfoItem;
      MaterialCardView digitalInfoItem = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (digitalInfoItem == null) {
        break missingId;
      }

      // The icon must exist even though the binding keeps no field for it; a layout without this
      // id fails here.
      id = R.id.digitalInfoItemIcon;
      FontAwesome digitalInfoItemIcon = (FontAwesome) ViewBindings.findChildViewById(rootView, id);
      if (digitalInfoItemIcon == null) {
        break missingId;
      }

      id = R.id.digitalInfoItemTv;
      HtmlTextView digitalInfoItemTv = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (digitalInfoItemTv == null) {
        break missingId;
      }

      id = R.id.overlayText;
      TextView overlayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.wrenchImage;
      AppCompatImageView wrenchImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (wrenchImage == null) {
        break missingId;
      }

      return new DigitalInfoCardBinding((FrameLayout) rootView, cardLayout, cardTitle,
          creditCardActionText, creditCardImage, digitalInfoItem, digitalInfoItemIcon,
          digitalInfoItemTv, overlayText, wrenchImage);
    }
    // Example: if cardTitle is missing, id still equals R.id.cardTitle here and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
