/*
 * Binds a transaction template form: an amount input, IBAN, name and purpose fields with their
 * TextInputLayout wrappers, an auto-suggest card and recycler view, and save and delete buttons.
 * bind resolves each required view by ID and casts the root to CoordinatorLayout between the
 * purposeInputLayout and saveButton lookups. It throws a NullPointerException naming the first ID
 * it cannot find. Only a complete set reaches the private constructor, which stores fourteen views
 * plus the root as public final fields; getRoot returns the root given to bind.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.inputs.amount.InlineAmountEditTextViewWrapperView;
import de.talrato.c24.commonui.views.ibantextinputedittext.IbanTextInputEditText;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class TransactionTemplateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final InlineAmountEditTextViewWrapperView amount;

  @NonNull
  public final MaterialCardView autoSuggestCardView;

  @NonNull
  public final RecyclerView autoSuggestRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final LoadingButton deleteTemplateButton;

  @NonNull
  public final IbanTextInputEditText iban;

  @NonNull
  public final TextInputLayout ibanInputLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText purpose;

  @NonNull
  public final TextInputLayout purposeInputLayout;

  @NonNull
  public final LoadingButton saveButton;

  /**
   * Arguments are matched by position, and many share a type: three TextInputLayout, two
   * TextInputEditText, two LoadingButton and two CoordinatorLayout. Exchanging
   * deleteTemplateButton and saveButton in the call in bind would still compile but make each
   * field point at the other button. bind requires coordinatorLayout, scrollView and
   * securityAppBar, but no field stores them.
   */
  private TransactionTemplateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InlineAmountEditTextViewWrapperView amount,
      @NonNull MaterialCardView autoSuggestCardView,
      @NonNull RecyclerView autoSuggestRecyclerView, @NonNull ConstraintLayout constraintLayout,
      @NonNull C24ToolbarView customToolbar, @NonNull LoadingButton deleteTemplateButton,
      @NonNull IbanTextInputEditText iban, @NonNull TextInputLayout ibanInputLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText purpose,
      @NonNull TextInputLayout purposeInputLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LoadingButton saveButton, @NonNull NestedScrollView scrollView,
      @NonNull AppBarLayout securityAppBar) {
    this.rootView = rootView;
    this.amount = amount;
    this.autoSuggestCardView = autoSuggestCardView;
    this.autoSuggestRecyclerView = autoSuggestRecyclerView;
    this.constraintLayout = constraintLayout;
    this.customToolbar = customToolbar;
    this.deleteTemplateButton = deleteTemplateButton;
    this.iban = iban;
    this.ibanInputLayout = ibanInputLayout;
    this.linearLayout = linearLayout;
    this.name = name;
    this.nameInputLayout = nameInputLayout;
    this.purpose = purpose;
    this.purposeInputLayout = purposeInputLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Binds to an already inflated view tree. findChildViewById searches the views beneath rootView
   * and returns null for an ID it cannot find, which the checks below turn into the exception.
   */
  @NonNull
  public static TransactionTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was missing.
    // With amount present and autoSuggestCardView absent, the exception names autoSuggestCardView
    // and no later view is searched for.
    missingId: {
      id = R.id.amount;
      InlineAmountEditTextViewWrapperView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.autoSuggestCardView;
      MaterialCardView autoSuggestCardView = ViewBindings.findChildViewById(rootView, id);
      if (autoSuggestCardView == null) {
        break missingId;
      }

      id = R.id.autoSuggestRecyclerView;
      RecyclerView autoSuggestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (autoSuggestRecyclerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.deleteTemplateButton;
      LoadingButton deleteTemplateButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteTemplateButton == null) {
        break missingId;
      }

      id = R.id.iban;
      IbanTextInputEditText iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.ibanInputLayout;
      TextInputLayout ibanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanInputLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextInputEditText purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.purposeInputLayout;
      TextInputLayout purposeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (purposeInputLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here only once all thirteen views above have
      // been found. If one of those is missing, the missing-view exception comes first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.saveButton;
      LoadingButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // securityAppBar is the last required view; a layout lacking it makes bind throw even though
      // the binding exposes no app bar.
      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      // rootView is cast again and also passed as coordinatorLayout, so both constructor arguments
      // are the same object.
      return new TransactionTemplateBinding((CoordinatorLayout) rootView, amount,
          autoSuggestCardView, autoSuggestRecyclerView, constraintLayout, customToolbar,
          deleteTemplateButton, iban, ibanInputLayout, linearLayout, name, nameInputLayout,
          purpose, purposeInputLayout, coordinatorLayout, saveButton, scrollView, securityAppBar);
    }
    // Reached only via break. getResourceName renders the stored id in package:type/name form for
    // the message, and is never called when every lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
