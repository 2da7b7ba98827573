/*
 * Binds an IBAN entry screen whose root is a CoordinatorLayout. `bind` searches the root for nine
 * children by id in a fixed order and passes them to the private constructor. The constructor
 * keeps the root, toolbar, input layout, IBAN edit text, info tile and next button. The first
 * lookup that returns null ends the search with a NullPointerException carrying that id's resource
 * name. `constraintLayout`, `infoMessage`, `infoTitle` and `scrollView` must be present for `bind`
 * to succeed, even though the binding does not expose them.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.ibantextinputedittext.IbanTextInputEditText;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class IbanInputBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final C24ToolbarView customToolbar;

  /**
   * `iban` holds the TextInputLayout and `ibanInput` the IbanTextInputEditText. They come from two
   * separate lookups with separate ids, and a missing one fails `bind` on its own.
   */
  public final TextInputLayout iban;

  public final IbanTextInputEditText ibanInput;

  public final InfoTileView infoTile;

  public final LoadingButton nextButton;

  /**
   * Accepts all nine found children plus the root twice, and assigns only the five exposed
   * children and the root.
   */
  private IbanInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull C24ToolbarView customToolbar,
      @NonNull TextInputLayout iban, @NonNull IbanTextInputEditText ibanInput,
      @NonNull TextView infoMessage, @NonNull InfoTileView infoTile,
      @NonNull TextView infoTitle, @NonNull LoadingButton nextButton,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.iban = iban;
    this.ibanInput = ibanInput;
    this.infoTile = infoTile;
    this.nextButton = nextButton;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a CoordinatorLayout, and every child must have the class its cast names, or a
   * ClassCastException replaces the missing-view error.
   */
  public static IbanInputBinding bind(View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Cast after the `constraintLayout` lookup. A missing `constraintLayout` is reported as
      // such, while every later lookup runs only once the root has passed this cast.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.iban;
      TextInputLayout iban = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.ibanInput;
      IbanTextInputEditText ibanInput = (IbanTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (ibanInput == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      TextView infoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.infoTile;
      InfoTileView infoTile = (InfoTileView) ViewBindings.findChildViewById(rootView, id);
      if (infoTile == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // `coordinatorLayout` goes in as both `rootView` and the `coordinatorLayout` argument, so
      // the stored root is the very view that was searched.
      return new IbanInputBinding(coordinatorLayout, constraintLayout, coordinatorLayout,
          customToolbar, iban, ibanInput, infoMessage, infoTile, infoTitle, nextButton, scrollView);
    }
    // Example: a layout without `scrollView` passes eight lookups, then breaks with `id` equal to
    // `R.id.scrollView`, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
