/*
 * Sends the overview screen's back and close toolbar clicks to the view model obtained through
 * getViewModelLazy, and ignores info and search.
 */
package de.talrato.c24.sca.pages.petafuel.overview;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.sca.pages.petafuel.overview.viewmodel.PetafuelScaOverviewViewModel;

public final class PetafuelScaOverviewToolbarListener implements C24ToolbarView.ToolbarListener {
   public final PetafuelScaOverviewFragment fragment;

   public PetafuelScaOverviewToolbarListener(PetafuelScaOverviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBackClicked() {
      // Back delegates to close, so both end in the same view model call.
      this.onCloseClicked();
   }

   @Override
   public final void onCloseClicked() {
      this.fragment.getViewModelLazy().onCloseClicked();
   }

   @Override
   public final void onInfoCLicked() {
   }

   @Override
   public final void onSearchClicked() {
   }
}
