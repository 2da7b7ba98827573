/*
 * Binds the barcode screen's layout. The static bind call looks up twenty-six required child views
 * of a CoordinatorLayout root by resource id, in a fixed order, and passes them to a private
 * constructor that keeps twenty of them, plus the root, in public final fields. The binding only
 * holds references: it sets no listeners and shows no data, so callers work with the fields after
 * bind returns. If any looked-up id has no matching view, bind throws before an object is built,
 * so no instance ever has a null field.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.chip.Chip;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.CircularProgressTimerView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.error.OldErrorView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Each instance is tied to the one view tree it was bound from. Binding a second inflated copy of
 * the layout needs a second bind call.
 */
public final class BarcodeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView barCode;

  @NonNull
  public final C24Button barCodeButton;

  @NonNull
  public final TextView barCodeNumber;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final LinearLayout bookedLayout;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView collapsedText;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final C24Button deleteButton;

  @NonNull
  public final OldErrorView errorView;

  @NonNull
  public final Chip listChip;

  @NonNull
  public final C24Button locationButton;

  /**
   * This is a Google Maps MapView, which only renders once the host forwards its lifecycle
   * callbacks such as onCreate, onResume and onDestroy. Nothing here calls them, so the owner of
   * this binding has to.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView moreInformation;

  /**
   * The loading indicator is a Lottie animation view rather than a platform ProgressBar, so it is
   * driven through Lottie's play and visibility calls.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressBarOverlay;

  @NonNull
  public final Chip reloadButton;

  @NonNull
  public final CircularProgressTimerView timer;

  /**
   * Parameters arrive in bind's lookup order, one for every id bind checks. Views that have no
   * public field, such as amountGroup or viaCashLogo, are still passed in, so their presence is
   * enforced even though callers cannot reach them through the binding.
   */
  private BarcodeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView amount,
      @NonNull Group amountGroup, @NonNull LinearLayout amountLayout, @NonNull ImageView barCode,
      @NonNull C24Button barCodeButton, @NonNull TextView barCodeNumber,
      @NonNull LottieAnimationView barcodeBookedAnimation, @NonNull TextView barcodeBookedText,
      @NonNull LinearLayout barcodeLayout, @NonNull LinearLayout bookedLayout,
      @NonNull NestedScrollView bottomSheet, @NonNull ImageView bottomSheetHandle,
      @NonNull TextView collapsedText, @NonNull C24ToolbarView customToolbar,
      @NonNull C24Button deleteButton, @NonNull OldErrorView errorView, @NonNull TextView infotext,
      @NonNull Chip listChip, @NonNull C24Button locationButton, @NonNull MapView mapView,
      @NonNull TextView moreInformation, @NonNull LottieAnimationView progressBar,
      @NonNull FrameLayout progressBarOverlay, @NonNull Chip reloadButton,
      @NonNull CircularProgressTimerView timer, @NonNull ImageView viaCashLogo) {
    // Only the views with public fields are kept. Every value here is non-null because bind
    // returns early with an exception on any missing view.
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.barCode = barCode;
    this.barCodeButton = barCodeButton;
    this.barCodeNumber = barCodeNumber;
    this.barcodeLayout = barcodeLayout;
    this.bookedLayout = bookedLayout;
    this.bottomSheet = bottomSheet;
    this.collapsedText = collapsedText;
    this.customToolbar = customToolbar;
    this.deleteButton = deleteButton;
    this.errorView = errorView;
    this.listChip = listChip;
    this.locationButton = locationButton;
    this.mapView = mapView;
    this.moreInformation = moreInformation;
    this.progressBar = progressBar;
    this.progressBarOverlay = progressBarOverlay;
    this.reloadButton = reloadButton;
    this.timer = timer;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    // Returns the stored root without a new lookup, so repeated calls give the same
    // CoordinatorLayout that bind received.
    return rootView;
  }

  /**
   * Use this on a view tree that has already been inflated, for example one found in a fragment's
   * onViewCreated. The root must be a CoordinatorLayout, or the cast at construction throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static BarcodeBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id, which is then reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below. The only
    // way to leave it normally is the return of a fully built binding.
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, id
      // still names the view that was missing.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper that controls the visibility of the views it
      // references. It is looked up here only so that its absence fails the bind.
      id = R.id.amountGroup;
      Group amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.barCode;
      ImageView barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.barCodeButton;
      C24Button barCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (barCodeButton == null) {
        break missingId;
      }

      id = R.id.barCodeNumber;
      TextView barCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (barCodeNumber == null) {
        break missingId;
      }

      id = R.id.barcodeBookedAnimation;
      LottieAnimationView barcodeBookedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBookedAnimation == null) {
        break missingId;
      }

      id = R.id.barcodeBookedText;
      TextView barcodeBookedText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBookedText == null) {
        break missingId;
      }

      id = R.id.barcodeLayout;
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.bookedLayout;
      LinearLayout bookedLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookedLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomSheetHandle;
      ImageView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.collapsedText;
      TextView collapsedText = ViewBindings.findChildViewById(rootView, id);
      if (collapsedText == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      C24Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.errorView;
      OldErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      id = R.id.listChip;
      Chip listChip = ViewBindings.findChildViewById(rootView, id);
      if (listChip == null) {
        break missingId;
      }

      id = R.id.locationButton;
      C24Button locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.moreInformation;
      TextView moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarOverlay;
      FrameLayout progressBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOverlay == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      Chip reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.timer;
      CircularProgressTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // This is the last check. If amount and viaCashLogo were both missing, only amount would be
      // reported, because the first null ends the block.
      id = R.id.viaCashLogo;
      ImageView viaCashLogo = ViewBindings.findChildViewById(rootView, id);
      if (viaCashLogo == null) {
        break missingId;
      }

      // The cast happens only here, so a wrong root type is detected only when every one of the
      // twenty-six ids has been found.
      return new BarcodeBinding((CoordinatorLayout) rootView, amount, amountGroup, amountLayout,
          barCode, barCodeButton, barCodeNumber, barcodeBookedAnimation, barcodeBookedText,
          barcodeLayout, bookedLayout, bottomSheet, bottomSheetHandle, collapsedText, customToolbar,
          deleteButton, errorView, infotext, listChip, locationButton, mapView, moreInformation,
          progressBar, progressBarOverlay, reloadButton, timer, viaCashLogo);
    }
    // The label missingId and this String share a name without conflict, since Java keeps labels
    // and variables in separate namespaces. getResourceName returns the form package:id/entry; an
    // id unknown to the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if barCode is absent, id holds R.id.barCode when the block is left, and the message
    // reads "Missing required view with ID: " followed by the resource's package:id/barCode name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
