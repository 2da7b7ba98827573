/*
 * Inflates the view_transaction layout directly into a given parent and binds the transaction
 * card, amount, counterpart, subtitle parts and icons found inside it. Unlike the other inflate
 * methods here, the parent is mandatory and becomes the binding's root, because the inflated
 * children are added straight into it. inflate then looks up thirteen ids in a fixed order and
 * throws a NullPointerException naming the first one missing. Otherwise the private constructor
 * stores the views.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import androidx.viewbinding.ViewBindings;

public final class ViewTransactionBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate rather than a view the inflater created.
   */
  public final View rootView;

  public final FontAwesome categoryEditIcon;

  public final ConstraintLayout iconContainer;

  public final ConstraintLayout subCategoryContainer;

  public final BlurrableTextView transactionAmount;

  /**
   * Looked up by id below parent, unlike the card-rooted layouts where the card is the root
   * itself.
   */
  public final MaterialCardView transactionCard;

  public final TextView transactionCounterPart;

  public final ImageView transactionIcon;

  public final ImageView transactionNewIcon;

  public final LinearLayout transactionSubTitle;

  public final TextView transactionSubTitleCategory;

  public final TextView transactionSubTitleFirst;

  private ViewTransactionBinding(@NonNull View rootView, @NonNull FontAwesome categoryEditIcon,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout iconContainer, @NonNull ConstraintLayout subCategoryContainer,
      @NonNull BlurrableTextView transactionAmount, @NonNull MaterialCardView transactionCard,
      @NonNull TextView transactionCounterPart, @NonNull ImageView transactionIcon,
      @NonNull ImageView transactionNewIcon, @NonNull LinearLayout transactionSubTitle,
      @NonNull TextView transactionSubTitleCategory, @NonNull TextView transactionSubTitleFirst) {
    this.rootView = rootView;
    this.categoryEditIcon = categoryEditIcon;
    this.iconContainer = iconContainer;
    this.subCategoryContainer = subCategoryContainer;
    this.transactionAmount = transactionAmount;
    this.transactionCard = transactionCard;
    this.transactionCounterPart = transactionCounterPart;
    this.transactionIcon = transactionIcon;
    this.transactionNewIcon = transactionNewIcon;
    this.transactionSubTitle = transactionSubTitle;
    this.transactionSubTitleCategory = transactionSubTitleCategory;
    this.transactionSubTitleFirst = transactionSubTitleFirst;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is checked up front because the inflated views are added to it and every lookup
    // searches it; without it there is no root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated content to parent
    // and returns parent, so the return value is not needed and the children are found below
    // parent.
    inflater.inflate(R.layout.view_transaction, parent);
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.categoryEditIcon;
      // Lookups search all of parent's children, including any it held before this call, and take
      // the first match for each id in child order.
      FontAwesome categoryEditIcon = (FontAwesome) ViewBindings.findChildViewById(parent, id);
      if (categoryEditIcon == null) {
        break missingId;
      }

      // The two guidelines are required like every other child; if either is missing, inflate
      // throws naming that guideline.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(parent, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(parent, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      ConstraintLayout iconContainer = (ConstraintLayout) ViewBindings.findChildViewById(parent, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.subCategoryContainer;
      ConstraintLayout subCategoryContainer = (ConstraintLayout) ViewBindings.findChildViewById(parent, id);
      if (subCategoryContainer == null) {
        break missingId;
      }

      // transactionAmount must be a BlurrableTextView; a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      id = R.id.transactionAmount;
      BlurrableTextView transactionAmount = (BlurrableTextView) ViewBindings.findChildViewById(parent, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionCard;
      MaterialCardView transactionCard = (MaterialCardView) ViewBindings.findChildViewById(parent, id);
      if (transactionCard == null) {
        break missingId;
      }

      id = R.id.transactionCounterPart;
      TextView transactionCounterPart = (TextView) ViewBindings.findChildViewById(parent, id);
      if (transactionCounterPart == null) {
        break missingId;
      }

      id = R.id.transactionIcon;
      ImageView transactionIcon = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transactionNewIcon;
      ImageView transactionNewIcon = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (transactionNewIcon == null) {
        break missingId;
      }

      id = R.id.transactionSubTitle;
      LinearLayout transactionSubTitle = (LinearLayout) ViewBindings.findChildViewById(parent, id);
      if (transactionSubTitle == null) {
        break missingId;
      }

      id = R.id.transactionSubTitleCategory;
      TextView transactionSubTitleCategory = (TextView) ViewBindings.findChildViewById(parent, id);
      if (transactionSubTitleCategory == null) {
        break missingId;
      }

      id = R.id.transactionSubTitleFirst;
      TextView transactionSubTitleFirst = (TextView) ViewBindings.findChildViewById(parent, id);
      if (transactionSubTitleFirst == null) {
        break missingId;
      }

      // parent is passed as rootView, so getRoot returns the container the caller supplied.
      return new ViewTransactionBinding(parent, categoryEditIcon, guidelineBottom, guidelineTop,
          iconContainer, subCategoryContainer, transactionAmount, transactionCard,
          transactionCounterPart, transactionIcon, transactionNewIcon, transactionSubTitle,
          transactionSubTitleCategory, transactionSubTitleFirst);
    }
    // Resources come from parent here because no separate root exists; id still holds the failed
    // lookup's id, which getResourceName turns into a package:type/name string.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
