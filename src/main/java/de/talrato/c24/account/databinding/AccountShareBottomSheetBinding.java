/*
 * Gives typed access to the views of a bottom sheet whose root is a LinearLayout. The caller
 * inflates the layout and passes its root to bind. bind looks up five child views by resource ID
 * and gives them to the private constructor only when all five are present. Callers then reach the
 * root and the three ActionView fields directly.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;

public final class AccountShareBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionView contactMoneyReceive;

  @NonNull
  public final ActionView payIn;

  @NonNull
  public final ActionView shareAccountData;

  /**
   * The handle and title are required to exist when binding, but they are not stored, so callers
   * cannot reach them through this object.
   */
  private AccountShareBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull ActionView contactMoneyReceive,
      @NonNull ActionView payIn, @NonNull ActionView shareAccountData, @NonNull TextView title) {
    this.rootView = rootView;
    this.contactMoneyReceive = contactMoneyReceive;
    this.payIn = payIn;
    this.shareAccountData = shareAccountData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountShareBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. The first null lookup breaks out with id still naming
    // that view and skips the later lookups. For example, a missing payIn leaves id at R.id.payIn.
    missingId: {
      id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.contactMoneyReceive;
      ActionView contactMoneyReceive = ViewBindings.findChildViewById(rootView, id);
      if (contactMoneyReceive == null) {
        break missingId;
      }

      id = R.id.payIn;
      ActionView payIn = ViewBindings.findChildViewById(rootView, id);
      if (payIn == null) {
        break missingId;
      }

      id = R.id.shareAccountData;
      ActionView shareAccountData = ViewBindings.findChildViewById(rootView, id);
      if (shareAccountData == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, even after
      // all children were found.
      return new AccountShareBottomSheetBinding((LinearLayout) rootView, bottomSheetHandle,
          contactMoneyReceive, payIn, shareAccountData, title);
    }
    // Turns the numeric ID into its resource name for the message, so a layout without a required
    // child fails with a NullPointerException naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
