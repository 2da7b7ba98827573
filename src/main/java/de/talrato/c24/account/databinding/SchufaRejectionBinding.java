/*
 * Wraps an inflated rejection screen: bind takes the root view, verifies ten required children in
 * a fixed order, and returns a holder exposing the comparison button and card, toolbar, done
 * button, more-info button, and the rejection text and title. The root must be a
 * CoordinatorLayout. The first missing child ends the checks with a NullPointerException naming
 * it.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SchufaRejectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton comparisonButton;

  @NonNull
  public final MaterialCardView comparisonCard;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final LoadingButton doneButton;

  @NonNull
  public final Button schufaRejectionMoreInfo;

  @NonNull
  public final TextView schufaRejectionText;

  @NonNull
  public final TextView schufaRejectionTitle;

  /**
   * bind requires icon and the two vertical header hint texts but does not store them, so callers
   * cannot reach them through this holder.
   */
  private SchufaRejectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton comparisonButton, @NonNull MaterialCardView comparisonCard,
      @NonNull C24ToolbarView customToolbar, @NonNull LoadingButton doneButton,
      @NonNull ImageView icon, @NonNull Button schufaRejectionMoreInfo,
      @NonNull TextView schufaRejectionText, @NonNull TextView schufaRejectionTitle,
      @NonNull TextView verticalHeaderHintSubTitle, @NonNull TextView verticalHeaderHintTitle) {
    this.rootView = rootView;
    this.comparisonButton = comparisonButton;
    this.comparisonCard = comparisonCard;
    this.customToolbar = customToolbar;
    this.doneButton = doneButton;
    this.schufaRejectionMoreInfo = schufaRejectionMoreInfo;
    this.schufaRejectionText = schufaRejectionText;
    this.schufaRejectionTitle = schufaRejectionTitle;
  }

  /**
   * No layout is inflated here, so rootView must already contain every required child. Each child
   * is found through ViewBindings.findChildViewById, which returns null when an id is absent.
   */
  public static SchufaRejectionBinding bind(View rootView) {
    int id;
    // Every lookup first records its id, so after a break id names the child that failed. If
    // several are missing, comparisonButton is reported before all others, and
    // verticalHeaderHintTitle only when all earlier ones exist.
    missingId: {
      id = R.id.comparisonButton;
      LoadingButton comparisonButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (comparisonButton == null) {
        break missingId;
      }

      id = R.id.comparisonCard;
      MaterialCardView comparisonCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (comparisonCard == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.doneButton;
      LoadingButton doneButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.schufaRejectionMoreInfo;
      Button schufaRejectionMoreInfo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (schufaRejectionMoreInfo == null) {
        break missingId;
      }

      id = R.id.schufaRejectionText;
      TextView schufaRejectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schufaRejectionText == null) {
        break missingId;
      }

      id = R.id.schufaRejectionTitle;
      TextView schufaRejectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schufaRejectionTitle == null) {
        break missingId;
      }

      id = R.id.verticalHeaderHintSubTitle;
      TextView verticalHeaderHintSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verticalHeaderHintSubTitle == null) {
        break missingId;
      }

      id = R.id.verticalHeaderHintTitle;
      TextView verticalHeaderHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verticalHeaderHintTitle == null) {
        break missingId;
      }

      // Casting after all ten lookups means a missing child is reported instead of a root of the
      // wrong type.
      return new SchufaRejectionBinding((CoordinatorLayout) rootView, comparisonButton,
          comparisonCard, customToolbar, doneButton, icon, schufaRejectionMoreInfo,
          schufaRejectionText, schufaRejectionTitle, verticalHeaderHintSubTitle,
          verticalHeaderHintTitle);
    }
    // Reached only through a break, never after the return. The resource name makes the message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
