/*
 * Binds the share-account layout, whose root is a LinearLayout. bind checks five child ids, a
 * grapple handle, three ActionViews and a title, and builds the binding. Only the three
 * ActionViews are kept in public fields for callers to use. A missing id ends bind with a
 * NullPointerException that names it.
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

public final class ShareAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionView shareEmail;

  @NonNull
  public final ActionView shareIban;

  @NonNull
  public final ActionView startChangeAccount;

  /**
   * bottomSheetHandle and title are required by bind but not kept. Callers can reach them only
   * through the root, for example with findViewById.
   */
  private ShareAccountBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull ActionView shareEmail,
      @NonNull ActionView shareIban, @NonNull ActionView startChangeAccount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.shareEmail = shareEmail;
    this.shareIban = shareIban;
    this.startChangeAccount = startChangeAccount;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, because the constructor call casts it. The five lookups run
   * first, in the order handle, shareEmail, shareIban, startChangeAccount and title.
   */
  @NonNull
  public static ShareAccountBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.shareEmail;
      ActionView shareEmail = ViewBindings.findChildViewById(rootView, id);
      if (shareEmail == null) {
        break missingId;
      }

      id = R.id.shareIban;
      ActionView shareIban = ViewBindings.findChildViewById(rootView, id);
      if (shareIban == null) {
        break missingId;
      }

      id = R.id.startChangeAccount;
      ActionView startChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (startChangeAccount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. A root of another layout type then fails
      // with ClassCastException at this cast.
      return new ShareAccountBinding((LinearLayout) rootView, bottomSheetHandle, shareEmail,
          shareIban, startChangeAccount, title);
    }
    // If both shareIban and title were missing, the message names shareIban only, since the block
    // is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
