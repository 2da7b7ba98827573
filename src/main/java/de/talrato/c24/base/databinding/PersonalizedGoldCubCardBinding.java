/*
 * Inflates the personalized_gold_cub_card layout, a ConstraintLayout, and checks that its
 * background image, four text views, Flow helper and nine guidelines are all present. inflate adds
 * the root to parent unconditionally, before any lookup. Only the root and the card name, card
 * number, valid-since value and label are kept for callers to fill; the other lookups act as
 * checks that the layout is complete.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class PersonalizedGoldCubCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView validSince;

  @NonNull
  public final TextView validSinceLabel;

  /**
   * The constructor takes seventeen views in the order inflate finds them but stores five; parent
   * here is the root again, passed under a second name.
   */
  private PersonalizedGoldCubCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardBackgroundImage, @NonNull TextView cardName,
      @NonNull TextView cardNumber, @NonNull Guideline cardNumberGuidelineBottom,
      @NonNull Guideline cardNumberGuidelineTop, @NonNull Flow flow,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline nameGuidelineBottom, @NonNull Guideline nameGuidelineTop,
      @NonNull ConstraintLayout parent, @NonNull TextView validSince,
      @NonNull TextView validSinceLabel, @NonNull Guideline validUntilGuidelineBottom,
      @NonNull Guideline validUntilGuidelineEnd, @NonNull Guideline validUntilGuidelineTop) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.validSince = validSince;
    this.validSinceLabel = validSinceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedGoldCubCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating detached and then calling addView attaches the same way as inflating with true,
    // but keeps root as the layout's own root view, since inflating with true would return parent
    // instead.
    View root = inflater.inflate(R.layout.personalized_gold_cub_card, parent, false);
    // Because addView always runs, parent must be non-null and the returned root must not be added
    // anywhere again; Android throws IllegalStateException when a view that already has a parent
    // is added.
    parent.addView(root);
    int id;
    // All fifteen lookups are required and run in declaration order; id tracks the current one, so
    // the first absent view is the one named, e.g. a layout without flow reports flow even if
    // guidelineEnd is also absent.
    missingId: {
      id = R.id.cardBackgroundImage;
      AppCompatImageView cardBackgroundImage = ViewBindings.findChildViewById(root, id);
      if (cardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(root, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(root, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberGuidelineBottom;
      Guideline cardNumberGuidelineBottom = ViewBindings.findChildViewById(root, id);
      if (cardNumberGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.cardNumberGuidelineTop;
      Guideline cardNumberGuidelineTop = ViewBindings.findChildViewById(root, id);
      if (cardNumberGuidelineTop == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(root, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(root, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(root, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.nameGuidelineBottom;
      Guideline nameGuidelineBottom = ViewBindings.findChildViewById(root, id);
      if (nameGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.nameGuidelineTop;
      Guideline nameGuidelineTop = ViewBindings.findChildViewById(root, id);
      if (nameGuidelineTop == null) {
        break missingId;
      }

      // parent1 is the root itself, not a child; the name avoids clashing with the method's parent
      // argument, and findChildViewById would not return the root anyway.
      ConstraintLayout parent1 = (ConstraintLayout) root;

      id = R.id.validSince;
      TextView validSince = ViewBindings.findChildViewById(root, id);
      if (validSince == null) {
        break missingId;
      }

      id = R.id.validSinceLabel;
      TextView validSinceLabel = ViewBindings.findChildViewById(root, id);
      if (validSinceLabel == null) {
        break missingId;
      }

      id = R.id.validUntilGuidelineBottom;
      Guideline validUntilGuidelineBottom = ViewBindings.findChildViewById(root, id);
      if (validUntilGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.validUntilGuidelineEnd;
      Guideline validUntilGuidelineEnd = ViewBindings.findChildViewById(root, id);
      if (validUntilGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.validUntilGuidelineTop;
      Guideline validUntilGuidelineTop = ViewBindings.findChildViewById(root, id);
      if (validUntilGuidelineTop == null) {
        break missingId;
      }

      return new PersonalizedGoldCubCardBinding((ConstraintLayout) root, cardBackgroundImage,
          cardName, cardNumber, cardNumberGuidelineBottom, cardNumberGuidelineTop, flow,
          guidelineEnd, guidelineStart, nameGuidelineBottom, nameGuidelineTop, parent1, validSince,
          validSinceLabel, validUntilGuidelineBottom, validUntilGuidelineEnd,
          validUntilGuidelineTop);
    }
    // Reached only through a break; the root's resources resolve id to its full resource name for
    // the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
