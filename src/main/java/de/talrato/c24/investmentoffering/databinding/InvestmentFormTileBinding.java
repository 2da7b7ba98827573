/*
 * Inflates the investment form tile layout into a caller's parent and gathers its child views into
 * typed final fields. inflate attaches the new view to parent, then looks up fourteen ids one
 * after another, stopping at the first that is absent and throwing with that id's resource name.
 * Only when all fourteen are found is a binding built around the root MaterialCardView, exposing
 * the amount and duration inputs, their shown values, both icons, the save button and the
 * separator as public fields.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class InvestmentFormTileBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ActionIconView editIconView;

  public final LinearLayout inputContainer;

  public final MaterialAutoCompleteTextView investmentAmount;

  public final TextView investmentAmountValue;

  public final MaterialAutoCompleteTextView investmentDuration;

  public final TextView investmentDurationValue;

  public final LoadingButton saveButton;

  public final View separator;

  public final ActionIconView startIconView;

  /**
   * Receives every looked-up view but keeps only ten as fields; the two TextInputLayouts, the two
   * title TextViews and textContainer must exist in the layout for inflate to succeed, yet no
   * field exposes them.
   */
  private InvestmentFormTileBinding(@NonNull MaterialCardView rootView,
      @NonNull ActionIconView editIconView, @NonNull LinearLayout inputContainer,
      @NonNull MaterialAutoCompleteTextView investmentAmount,
      @NonNull TextInputLayout investmentAmountLayout,
      @NonNull TextView investmentAmountTitle, @NonNull TextView investmentAmountValue,
      @NonNull MaterialAutoCompleteTextView investmentDuration,
      @NonNull TextInputLayout investmentDurationLayout,
      @NonNull TextView investmentDurationTitle, @NonNull TextView investmentDurationValue,
      @NonNull LoadingButton saveButton, @NonNull View separator,
      @NonNull ActionIconView startIconView, @NonNull ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.editIconView = editIconView;
    this.inputContainer = inputContainer;
    this.investmentAmount = investmentAmount;
    this.investmentAmountValue = investmentAmountValue;
    this.investmentDuration = investmentDuration;
    this.investmentDurationValue = investmentDurationValue;
    this.saveButton = saveButton;
    this.separator = separator;
    this.startIconView = startIconView;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because addView is called on it directly; a null parent ends in a
   * NullPointerException before any lookup runs.
   */
  public static InvestmentFormTileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with attachToParent set to false, so the returned view is the layout's own root
    // rather than parent, which the next line then attaches explicitly.
    View rootView = inflater.inflate(R.layout.view_investment_form_tile, parent, false);
    // The view is added before the lookups, so if a lookup below fails and the method throws, the
    // tile stays attached to parent.
    parent.addView(rootView);
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps past the return to
    // the throw below, carrying whichever id was assigned last. Lookups run in a fixed order, so
    // only the first missing view is reported and the ones after it are never checked.
    missingId: {
      id = R.id.editIconView;
      ActionIconView editIconView = (ActionIconView) ViewBindings.findChildViewById(rootView, id);
      if (editIconView == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.investmentAmount;
      MaterialAutoCompleteTextView investmentAmount = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (investmentAmount == null) {
        break missingId;
      }

      id = R.id.investmentAmountLayout;
      TextInputLayout investmentAmountLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (investmentAmountLayout == null) {
        break missingId;
      }

      id = R.id.investmentAmountTitle;
      TextView investmentAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (investmentAmountTitle == null) {
        break missingId;
      }

      id = R.id.investmentAmountValue;
      TextView investmentAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (investmentAmountValue == null) {
        break missingId;
      }

      id = R.id.investmentDuration;
      MaterialAutoCompleteTextView investmentDuration = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (investmentDuration == null) {
        break missingId;
      }

      id = R.id.investmentDurationLayout;
      TextInputLayout investmentDurationLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (investmentDurationLayout == null) {
        break missingId;
      }

      id = R.id.investmentDurationTitle;
      TextView investmentDurationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (investmentDurationTitle == null) {
        break missingId;
      }

      id = R.id.investmentDurationValue;
      TextView investmentDurationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (investmentDurationValue == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.separator;
      // Kept as a plain View, so unlike the other lookups no cast is needed here.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.startIconView;
      ActionIconView startIconView = (ActionIconView) ViewBindings.findChildViewById(rootView, id);
      if (startIconView == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a MaterialCardView; any other root type
      // fails with ClassCastException even though every child was found.
      return new InvestmentFormTileBinding((MaterialCardView) rootView, editIconView, inputContainer,
          investmentAmount, investmentAmountLayout, investmentAmountTitle, investmentAmountValue,
          investmentDuration, investmentDurationLayout, investmentDurationTitle,
          investmentDurationValue, saveButton, separator, startIconView, textContainer);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if
    // investmentAmountValue is missing, the five lookups before it succeed, id still holds
    // R.id.investmentAmountValue at the break, and the message ends with
    // ":id/investmentAmountValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
