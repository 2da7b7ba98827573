/*
 * Binds a selection list item: a ConstraintLayout root holding account and pocket images, a
 * placeholder icon, arrow, checkmark, title, a subtitle in its own layout, an owner-name text and
 * a barrier. inflate adds the new view to parent unconditionally and then resolves ten ids in a
 * fixed order. Every one must be present for the binding to be built, yet only eight become
 * fields; the barrier and subtitle layout are checked and dropped. The first absent id is reported
 * through a NullPointerException.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

/**
 * Fields are final and filled once by the private constructor, so a binding always reflects the
 * view tree found at inflate time.
 */
public final class SelectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView accountImage;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final FontAwesome placeHolderImage;

  @NonNull
  public final PocketIconView pocketImage;

  @NonNull
  public final TextView sharedAccountOwnerName;

  @NonNull
  public final BlurrableTextView subTitle;

  @NonNull
  public final TextView title;

  private SelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountImage, @NonNull ImageView arrow,
      @NonNull AppCompatImageView checkmark, @NonNull Barrier imageBarrier,
      @NonNull FontAwesome placeHolderImage, @NonNull PocketIconView pocketImage,
      @NonNull TextView sharedAccountOwnerName, @NonNull BlurrableTextView subTitle,
      @NonNull ConstraintLayout subTitleLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountImage = accountImage;
    this.arrow = arrow;
    this.checkmark = checkmark;
    this.placeHolderImage = placeHolderImage;
    this.pocketImage = pocketImage;
    this.sharedAccountOwnerName = sharedAccountOwnerName;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot false returns the inflated ConstraintLayout itself rather than parent, which
    // the root cast at the end relies on; addView then attaches it.
    View root = inflater.inflate(R.layout.selection_item, parent, false);
    parent.addView(root);
    int id;
    // Each id is written before its lookup so the failure path knows which one failed; with arrow
    // and title both missing, R.id.arrow is reported since it is checked first.
    missingId: {
      id = R.id.accountImage;
      AppCompatImageView accountImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(root, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.checkmark;
      AppCompatImageView checkmark = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (checkmark == null) {
        break missingId;
      }

      // The barrier lookup is mandatory: a layout without imageBarrier fails inflation even though
      // the binding keeps no reference to it.
      id = R.id.imageBarrier;
      Barrier imageBarrier = (Barrier) ViewBindings.findChildViewById(root, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.placeHolderImage;
      FontAwesome placeHolderImage = (FontAwesome) ViewBindings.findChildViewById(root, id);
      if (placeHolderImage == null) {
        break missingId;
      }

      id = R.id.pocketImage;
      PocketIconView pocketImage = (PocketIconView) ViewBindings.findChildViewById(root, id);
      if (pocketImage == null) {
        break missingId;
      }

      id = R.id.sharedAccountOwnerName;
      TextView sharedAccountOwnerName = (TextView) ViewBindings.findChildViewById(root, id);
      if (sharedAccountOwnerName == null) {
        break missingId;
      }

      id = R.id.subTitle;
      BlurrableTextView subTitle = (BlurrableTextView) ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      // subTitleLayout is likewise checked but not stored; subTitle itself is found by searching
      // the whole tree under root, not only inside this layout.
      id = R.id.subTitleLayout;
      ConstraintLayout subTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (subTitleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new SelectionItemBinding((ConstraintLayout) root, accountImage, arrow, checkmark,
          imageBarrier, placeHolderImage, pocketImage, sharedAccountOwnerName, subTitle,
          subTitleLayout, title);
    }
    // Runs only after a break, when the view is already attached to parent; getResourceName
    // expands the int id for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
