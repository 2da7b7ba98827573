/*
 * Handles toolbar clicks on the verification screen. Back hides the keyboard and then triggers the
 * activity's back press, while close, info and search do nothing.
 */
package de.talrato.c24.sca.pages.base.verification;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.sca.pages.base.verification.viewmodel.StrongCustomerAuthenticationVerificationViewModel;

public final class VerificationToolbarListener implements C24ToolbarView.ToolbarListener {
   public final SCAVerificationFragment fragment;

   public VerificationToolbarListener(SCAVerificationFragment<StrongCustomerAuthenticationVerificationViewModel> fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBackClicked() {
      SCAVerificationFragment fragment = this.fragment;
      fragment.closeKeyboard();
      // requireActivity throws if the fragment is not attached, so this must only run while the
      // fragment is attached.
      fragment.requireActivity().onBackPressed();
   }

   @Override
   public final void onCloseClicked() {
   }

   @Override
   public final void onInfoCLicked() {
   }

   @Override
   public final void onSearchClicked() {
   }
}
