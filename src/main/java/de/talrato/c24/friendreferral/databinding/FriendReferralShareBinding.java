/*
 * Binds the share sheet's root view, a LinearLayout, to its two action buttons. bind checks five
 * children in order: the sheet handle, both buttons, a skeleton card and a title. It throws naming
 * the first one that is absent. Only the root and the two buttons are kept as fields.
 */
package de.talrato.c24.friendreferral.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import androidx.viewbinding.ViewBindings;

public final class FriendReferralShareBinding implements ViewBinding {
   public final LinearLayout root;
   public final ActionView shareCodeButton;
   public final ActionView shareWithContactsButton;

   /**
    * The handle, skeleton card and title are accepted but not stored, so callers of this binding
    * can reach only the root and the buttons.
    */
   private FriendReferralShareBinding(@NonNull LinearLayout root, @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull ActionView shareCodeButton, @NonNull ActionView shareWithContactsButton, @NonNull MaterialCardView skeletonCard, @NonNull TextView title) {
      this.root = root;
      this.shareCodeButton = shareCodeButton;
      this.shareWithContactsButton = shareWithContactsButton;
   }

   @Override
   public View getRoot() {
      return this.root;
   }

   public static FriendReferralShareBinding bind(View view) {
      int id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.findChildViewById(view, id);
      if (bottomSheetHandle != null) {
         id = R.id.shareCodeButton;
         ActionView shareCodeButton = (ActionView) ViewBindings.findChildViewById(view, id);
         if (shareCodeButton != null) {
            id = R.id.shareWithContactsButton;
            ActionView shareWithContactsButton = (ActionView) ViewBindings.findChildViewById(view, id);
            if (shareWithContactsButton != null) {
               // This step looks up skeleton_card1. If that view is missing, the exception names
               // it even though no field exposes it.
               id = R.id.skeleton_card1;
               MaterialCardView skeletonCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
               if (skeletonCard != null) {
                  id = R.id.title;
                  TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                  if (title != null) {
                     // The cast requires the root to be a LinearLayout; any other type throws
                     // ClassCastException.
                     return new FriendReferralShareBinding((LinearLayout) view, bottomSheetHandle, shareCodeButton, shareWithContactsButton, skeletonCard, title);
                  }
               }
            }
         }
      }

      // id still holds the id of the lookup that returned null, so the message names exactly that
      // view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
