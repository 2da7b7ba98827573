/*
 * Inflates personalized_card into its parent and requires fourteen child views beneath the
 * ConstraintLayout root, most of them Guidelines. inflate always attaches the view, looks the
 * children up in a fixed order and casts the root partway through. It then returns a binding
 * exposing the background image, the name switcher and the valid-until date. If any lookup fails,
 * it throws a NullPointerException naming the first missing id.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class PersonalizedCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardBackgroundImage;

  @NonNull
  public final TextSwitcher cardNameSwitcher;

  @NonNull
  public final AppCompatTextView validUntilDate;

  /**
   * Private; reached only from inflate after all fourteen lookups succeed, so the stored fields
   * are never null.
   */
  private PersonalizedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardBackgroundImage, @NonNull TextView cardNameFirst,
      @NonNull TextView cardNameSecond, @NonNull TextSwitcher cardNameSwitcher,
      @NonNull Guideline cardNumberGuidelineBottom, @NonNull Guideline cardNumberGuidelineEnd,
      @NonNull Guideline cardNumberGuidelineTop, @NonNull Guideline nameGuidelineBottom,
      @NonNull Guideline nameGuidelineEnd, @NonNull Guideline nameGuidelineStart,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView validUntilDate,
      @NonNull Guideline validUntilGuidelineStart, @NonNull Guideline validUntilGuidelineTop,
      @NonNull Guideline viewSeparator) {
    this.rootView = rootView;
    this.cardBackgroundImage = cardBackgroundImage;
    this.cardNameSwitcher = cardNameSwitcher;
    this.validUntilDate = validUntilDate;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, since the view is always added to it; there is no attachToParent
   * switch.
   */
  @NonNull
  public static PersonalizedCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false so that root is the card's own ConstraintLayout, which is cast later;
    // the addView just below does the attaching.
    View root = inflater.inflate(R.layout.personalized_card, parent, false);
    // The view is attached before any lookup, so it remains in parent even when a later lookup
    // throws.
    parent.addView(root);
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before searching, and the first null stops the chain. For example, if
    // nameGuidelineEnd is missing, the first eight lookups pass, the root is never cast, and the
    // message names R.id.nameGuidelineEnd.
    missingId: {
      id = R.id.cardBackgroundImage;
      AppCompatImageView cardBackgroundImage = ViewBindings.findChildViewById(root, id);
      if (cardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.cardNameFirst;
      TextView cardNameFirst = ViewBindings.findChildViewById(root, id);
      if (cardNameFirst == null) {
        break missingId;
      }

      id = R.id.cardNameSecond;
      TextView cardNameSecond = ViewBindings.findChildViewById(root, id);
      if (cardNameSecond == null) {
        break missingId;
      }

      id = R.id.cardNameSwitcher;
      TextSwitcher cardNameSwitcher = ViewBindings.findChildViewById(root, id);
      if (cardNameSwitcher == null) {
        break missingId;
      }

      id = R.id.cardNumberGuidelineBottom;
      Guideline cardNumberGuidelineBottom = ViewBindings.findChildViewById(root, id);
      if (cardNumberGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.cardNumberGuidelineEnd;
      Guideline cardNumberGuidelineEnd = ViewBindings.findChildViewById(root, id);
      if (cardNumberGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.cardNumberGuidelineTop;
      Guideline cardNumberGuidelineTop = ViewBindings.findChildViewById(root, id);
      if (cardNumberGuidelineTop == null) {
        break missingId;
      }

      id = R.id.nameGuidelineBottom;
      Guideline nameGuidelineBottom = ViewBindings.findChildViewById(root, id);
      if (nameGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.nameGuidelineEnd;
      Guideline nameGuidelineEnd = ViewBindings.findChildViewById(root, id);
      if (nameGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.nameGuidelineStart;
      Guideline nameGuidelineStart = ViewBindings.findChildViewById(root, id);
      if (nameGuidelineStart == null) {
        break missingId;
      }

      // This cast sits between lookups. When the root is not a ConstraintLayout, it throws
      // ClassCastException here, before validUntilDate and the last three guidelines are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.validUntilDate;
      AppCompatTextView validUntilDate = ViewBindings.findChildViewById(root, id);
      if (validUntilDate == null) {
        break missingId;
      }

      id = R.id.validUntilGuidelineStart;
      Guideline validUntilGuidelineStart = ViewBindings.findChildViewById(root, id);
      if (validUntilGuidelineStart == null) {
        break missingId;
      }

      id = R.id.validUntilGuidelineTop;
      Guideline validUntilGuidelineTop = ViewBindings.findChildViewById(root, id);
      if (validUntilGuidelineTop == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      Guideline viewSeparator = ViewBindings.findChildViewById(root, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as rootView, which getRoot returns, and once as the root
      // argument; both refer to the same inflated object.
      return new PersonalizedCardBinding(rootLayout, cardBackgroundImage, cardNameFirst,
          cardNameSecond, cardNameSwitcher, cardNumberGuidelineBottom, cardNumberGuidelineEnd,
          cardNumberGuidelineTop, nameGuidelineBottom, nameGuidelineEnd, nameGuidelineStart,
          rootLayout, validUntilDate, validUntilGuidelineStart,
          validUntilGuidelineTop, viewSeparator);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message
    // identifies the view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
