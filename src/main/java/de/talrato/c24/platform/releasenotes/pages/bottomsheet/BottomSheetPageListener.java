/*
 * ViewPager listener that records a tracking event each time a page of the release-notes bottom
 * sheet is selected, using the tracker held by the sheet's view model.
 */
package de.talrato.c24.platform.releasenotes.pages.bottomsheet;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.platform.releasenotes.pages.bottomsheet.viewmodel.ReleaseNotesBottomSheetViewModel;

import androidx.viewpager.widget.ViewPager;

public final class BottomSheetPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final ReleaseNotesBottomSheetViewModel viewModel;

    public BottomSheetPageListener(ReleaseNotesBottomSheetViewModel releaseNotesBottomSheetViewModel) {
        this.viewModel = releaseNotesBottomSheetViewModel;
    }

    /**
     * The selected page index is ignored, so every page change, forward or back, sends the same
     * event strings.
     */
    @Override
    public final void onPageSelected(int i) {
        FormatUtilsKt.trackMatomoEvent(this.viewModel.getTracker(), "AppUpdateInfoSheet", "swiped", "SwipePages");
    }
}
