/*
 * Binds the radio-button card selection view, a ConstraintLayout root holding a bordered card,
 * icon, text, inner layout, guideline and radio button. inflate always adds the new view to
 * parent, so callers cannot defer attachment as the factories with attachToParent allow. All six
 * children are looked up by id and must exist; four are exposed as fields, while the card border
 * and guideline are only checked. A missing child ends in a NullPointerException naming the first
 * absent id.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class RadioButtonCardSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private RadioButtonCardSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBorder, @NonNull ImageView cardIcon, @NonNull TextView cardText,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guidelineStart,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardText = cardText;
    this.constraintLayout = constraintLayout;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with parent yet attachToRoot false keeps the returned root as the inflated layout
    // itself, with layout params from parent, before the explicit addView.
    View root = inflater.inflate(R.layout.radio_button_card_selection_view, parent, false);
    // Attachment precedes the lookups, so a missing child throws after the view is already in
    // parent.
    parent.addView(root);
    int id;
    missingId: {
      id = R.id.cardBorder;
      MaterialCardView cardBorder = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = (TextView) ViewBindings.findChildViewById(root, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The Guideline has to be found here even though no field keeps it; removing it from the
      // layout makes inflate throw.
      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(root, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(root, id);
      if (radioButton == null) {
        break missingId;
      }

      return new RadioButtonCardSelectionBinding((ConstraintLayout) root, cardBorder, cardIcon,
          cardText, constraintLayout, guidelineStart, radioButton);
    }
    // id names the failed lookup, e.g. R.id.cardIcon if the icon is absent while the card border
    // was found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
