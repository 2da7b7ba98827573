/*
 * Routes the overview screen's toolbar clicks to its view model. Back and close both end in the
 * view model's onCloseClicked, while info and search are ignored.
 */
package de.talrato.c24.sca.pages.finapi.overview;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.sca.pages.finapi.overview.viewmodel.FinapiOverviewViewModel;

public final class FinapiScaOverviewToolbarListener implements C24ToolbarView.ToolbarListener {
   public final FinapiScaOverviewFragment fragment;

   public FinapiScaOverviewToolbarListener(FinapiScaOverviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBackClicked() {
      // Back reuses the close path, so both buttons always behave the same.
      this.onCloseClicked();
   }

   @Override
   public final void onCloseClicked() {
      this.fragment.getViewModel().onCloseClicked();
   }

   @Override
   public final void onInfoCLicked() {
   }

   @Override
   public final void onSearchClicked() {
   }
}
