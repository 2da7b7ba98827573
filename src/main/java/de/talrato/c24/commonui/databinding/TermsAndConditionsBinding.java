/*
 * Inflates the view_terms_and_conditions layout as a standalone ConstraintLayout, adds it to the
 * caller's parent, and binds the checkbox, title, image, text, error text and a divider view. The
 * static inflate keeps the inflated view as the root, then resolves seven ids beneath it in a
 * fixed order. One of them, bottomPlaceHolder, must exist for inflate to succeed, but the binding
 * keeps no field for it. The first id that fails to resolve ends inflate with a
 * NullPointerException naming it; if all resolve, a binding is returned.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class TermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View designLine;

  @NonNull
  public final AppCompatCheckBox termsAndConditionsCheckbox;

  @NonNull
  public final TextView termsAndConditionsErrorText;

  @NonNull
  public final AppCompatImageView termsAndConditionsImage;

  @NonNull
  public final HtmlTextView termsAndConditionsText;

  @NonNull
  public final TextView termsAndConditionsTitle;

  /**
   * bottomPlaceHolder comes in as an argument but is not assigned, leaving six view fields plus
   * the root.
   */
  private TermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPlaceHolder, @NonNull View designLine,
      @NonNull AppCompatCheckBox termsAndConditionsCheckbox,
      @NonNull TextView termsAndConditionsErrorText,
      @NonNull AppCompatImageView termsAndConditionsImage,
      @NonNull HtmlTextView termsAndConditionsText,
      @NonNull TextView termsAndConditionsTitle) {
    this.rootView = rootView;
    this.designLine = designLine;
    this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
    this.termsAndConditionsErrorText = termsAndConditionsErrorText;
    this.termsAndConditionsImage = termsAndConditionsImage;
    this.termsAndConditionsText = termsAndConditionsText;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflated without attaching so the call returns the ConstraintLayout itself, which becomes
    // rootView once it has been added to parent.
    View root = inflater.inflate(R.layout.view_terms_and_conditions, parent, false);
    // The view is added to parent before any lookup, so a failed lookup still leaves it attached
    // when the exception is thrown.
    parent.addView(root);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // bottomPlaceHolder is checked first, so a layout without it fails here and reports that id,
      // even if later views are also missing.
      id = R.id.bottomPlaceHolder;
      View bottomPlaceHolder = ViewBindings.findChildViewById(root, id);
      if (bottomPlaceHolder == null) {
        break missingId;
      }

      id = R.id.designLine;
      View designLine = ViewBindings.findChildViewById(root, id);
      if (designLine == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsCheckbox;
      AppCompatCheckBox termsAndConditionsCheckbox = ViewBindings.findChildViewById(root, id);
      if (termsAndConditionsCheckbox == null) {
        break missingId;
      }

      // The error text view is required like the rest, so a layout that drops it fails inflate and
      // does not simply yield a binding without it.
      id = R.id.termsAndConditionsErrorText;
      TextView termsAndConditionsErrorText = ViewBindings.findChildViewById(root, id);
      if (termsAndConditionsErrorText == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsImage;
      AppCompatImageView termsAndConditionsImage = ViewBindings.findChildViewById(root, id);
      if (termsAndConditionsImage == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsText;
      HtmlTextView termsAndConditionsText = ViewBindings.findChildViewById(root, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTitle;
      TextView termsAndConditionsTitle = ViewBindings.findChildViewById(root, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException after all the lookups have passed.
      return new TermsAndConditionsBinding((ConstraintLayout) root, bottomPlaceHolder, designLine,
          termsAndConditionsCheckbox, termsAndConditionsErrorText, termsAndConditionsImage,
          termsAndConditionsText, termsAndConditionsTitle);
    }
    // The id from the step that broke out is converted to its resource name for the error message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
