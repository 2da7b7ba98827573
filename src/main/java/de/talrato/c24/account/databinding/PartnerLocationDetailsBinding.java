/*
 * Binds a ConstraintLayout-rooted panel that shows a partner location: address, distance, closing
 * time, a list of opening hours and two chips. bind looks up nine children in ASCII order of their
 * IDs. Only when all are found does it build the binding, which keeps every one except the bottom
 * sheet handle. A missing child causes a NullPointerException that names its resource ID.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import de.c24.bankapp.R;

public final class PartnerLocationDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * This is a Material Chip, not a plain button. Callers attach click handling to it the same way
   * as to navigationChip.
   */
  @NonNull
  public final Chip barCodeButton;

  @NonNull
  public final TextView closingTime;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Chip navigationChip;

  /**
   * The opening hours are a ListView, so their rows come from whatever adapter the caller sets.
   * The binding only supplies the view.
   */
  @NonNull
  public final ListView openingHours;

  @NonNull
  public final TextView title;

  /**
   * bottomSheetHandle is a parameter but has no field. It must be present for bind to succeed, yet
   * it is not exposed afterwards.
   */
  private PartnerLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull Chip barCodeButton,
      @NonNull ImageView bottomSheetHandle, @NonNull TextView closingTime,
      @NonNull TextView distance, @NonNull ImageView icon, @NonNull Chip navigationChip,
      @NonNull ListView openingHours, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.barCodeButton = barCodeButton;
    this.closingTime = closingTime;
    this.distance = distance;
    this.icon = icon;
    this.navigationChip = navigationChip;
    this.openingHours = openingHours;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. A null result breaks out with id pointing at the missing view,
    // and the remaining lookups do not run.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.barCodeButton;
      Chip barCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (barCodeButton == null) {
        break missingId;
      }

      // The handle is checked like the other views, so a layout without it cannot be bound even
      // though the binding never uses it.
      id = R.id.bottomSheetHandle;
      ImageView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.closingTime;
      TextView closingTime = ViewBindings.findChildViewById(rootView, id);
      if (closingTime == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.navigationChip;
      Chip navigationChip = ViewBindings.findChildViewById(rootView, id);
      if (navigationChip == null) {
        break missingId;
      }

      id = R.id.openingHours;
      ListView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException at this
      // cast.
      return new PartnerLocationDetailsBinding((ConstraintLayout) rootView, address, barCodeButton,
          bottomSheetHandle, closingTime, distance, icon, navigationChip, openingHours, title);
    }
    // The message uses the resource name of the first missing ID in lookup order, not a list of
    // every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
