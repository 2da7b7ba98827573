/*
 * Handles the overview toolbar buttons. Back and close both launch OpenC24WebviewDetailsCoroutine
 * on the fragment's view model, the same as the fragment's system back handler. Search and info
 * clicks are ignored.
 */
package de.talrato.c24.kws.c24kwsoverview

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.kws.c24kwsoverview.viewmodel.OpenC24WebviewDetailsCoroutine

class OverviewToolbarListener(private val fragment: AccountChangeC24KWSOverviewFragment) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        // The view model is read from the fragment at click time, not stored when the listener is
        // built.
        with(fragment.overviewViewModel) {
            viewModelScope.launchSingleJob(block = OpenC24WebviewDetailsCoroutine(this))
        }
    }

    override fun onSearchClicked() {
        // do nothing
    }

    override fun onInfoCLicked() {
        // do nothing
    }
}
