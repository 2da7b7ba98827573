/*
 * Binds the date selection screen, whose root is a CoordinatorLayout. bind checks ten child ids in
 * a fixed order, treats the root itself as an eleventh view, and builds the binding. Six children
 * are then kept in public fields for callers. A missing child ends bind with a
 * NullPointerException that names the first absent id.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class DateSelectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final HtmlTextView infoText;

  @NonNull
  public final NestedScrollView layoutContainer;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final EditText selectDate;

  /**
   * rootLayout and rootView receive the same object, because bind derives rootLayout by casting
   * the root and not by an id lookup. Only rootView is stored.
   */
  private DateSelectionBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout constraintLayout, @NonNull C24ToolbarView customToolbar,
      @NonNull TextView errorText, @NonNull HtmlTextView infoText,
      @NonNull NestedScrollView layoutContainer, @NonNull LoadingButton nextButton,
      @NonNull CoordinatorLayout rootLayout, @NonNull EditText selectDate,
      @NonNull LinearLayout selectDateContainer, @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.errorText = errorText;
    this.infoText = infoText;
    this.layoutContainer = layoutContainer;
    this.nextButton = nextButton;
    this.selectDate = selectDate;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectionBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id, which is then reported.
    int id;
    // The block is left early on the first null lookup. id then holds that view's resource id for
    // the report after the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.infoText;
      HtmlTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      NestedScrollView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot take the missing-id exit. It does cast the
      // root early, though: if nextButton is present but the root is not a CoordinatorLayout, a
      // ClassCastException is thrown here, and the remaining ids are never checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // Lookups resume after the cast. A missing selectDate, selectDateContainer or subTitleText
      // is therefore reported only when the root cast has already succeeded.
      id = R.id.selectDate;
      EditText selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.selectDateContainer;
      LinearLayout selectDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView parameter. This cannot fail,
      // because the same cast already passed above.
      return new DateSelectionBinding((CoordinatorLayout) rootView, appBar, constraintLayout,
          customToolbar, errorText, infoText, layoutContainer, nextButton, rootLayout, selectDate,
          selectDateContainer, subTitleText);
    }
    // This point is reached only through a break. For example, a missing errorText leaves id equal
    // to R.id.errorText, and its package:id/errorText name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
