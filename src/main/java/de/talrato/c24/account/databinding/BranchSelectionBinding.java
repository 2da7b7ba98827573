/*
 * Binds an already inflated screen whose root is a CoordinatorLayout and exposes its branch
 * dropdown, craftsman switch, craftsman container, craftsman input field, toolbar and next button.
 * Unlike the inflate-based bindings, bind creates no views; the caller passes the root, and bind
 * checks eight required children in a fixed order before building the binding. A missing child
 * ends the labeled block and produces a NullPointerException naming that child's resource.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BranchSelectionBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final MaterialAutoCompleteTextView branchSelectionSpinner;

  public final MaterialSwitch checkBoxCraftsman;

  public final FrameLayout craftsmanContainer;

  public final MaterialAutoCompleteTextView craftsmanInputField;

  public final C24ToolbarView customToolbar;

  public final LoadingButton nextButton;

  /**
   * branchSelectionSpinnerLayout, rootLayout and securityTitleAndExplanation are passed in but not
   * stored; they must exist but are not exposed.
   */
  private BranchSelectionBinding(@NonNull CoordinatorLayout root,
      @NonNull MaterialAutoCompleteTextView branchSelectionSpinner,
      @NonNull TextInputLayout branchSelectionSpinnerLayout, @NonNull MaterialSwitch checkBoxCraftsman,
      @NonNull CoordinatorLayout rootLayout, @NonNull FrameLayout craftsmanContainer,
      @NonNull MaterialAutoCompleteTextView craftsmanInputField, @NonNull C24ToolbarView customToolbar,
      @NonNull LoadingButton nextButton, @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = root;
    this.branchSelectionSpinner = branchSelectionSpinner;
    this.checkBoxCraftsman = checkBoxCraftsman;
    this.craftsmanContainer = craftsmanContainer;
    this.craftsmanInputField = craftsmanInputField;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * rootView must be the root of the matching layout; ViewBindings.findChildViewById searches only
   * its children, so the root's own ID is never matched, and a root that is not a ViewGroup fails
   * at the first check.
   */
  public static BranchSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.branchSelectionSpinner;
      MaterialAutoCompleteTextView branchSelectionSpinner = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (branchSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.branchSelectionSpinnerLayout;
      TextInputLayout branchSelectionSpinnerLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (branchSelectionSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxCraftsman;
      MaterialSwitch checkBoxCraftsman = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCraftsman == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a lookup, so id is not changed; if the root is
      // not a CoordinatorLayout, this cast throws ClassCastException, but only after the first
      // three children were found.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.craftsmanContainer;
      FrameLayout craftsmanContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (craftsmanContainer == null) {
        break missingId;
      }

      id = R.id.craftsmanInputField;
      MaterialAutoCompleteTextView craftsmanInputField = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (craftsmanInputField == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // securityTitleAndExplanation is the last check; it must be present even though the binding
      // does not keep it.
      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      return new BranchSelectionBinding((CoordinatorLayout) rootView, branchSelectionSpinner,
          branchSelectionSpinnerLayout, checkBoxCraftsman, rootLayout, craftsmanContainer,
          craftsmanInputField, customToolbar, nextButton, securityTitleAndExplanation);
    }
    // Example: a layout lacking nextButton passes the first six lookups and breaks at nextButton,
    // so the message ends with nextButton's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
