/*
 * Turns clicks on the filter sheet's two buttons into view model coroutines, with the type given
 * at construction picking which coroutine is launched through launchSingleJob in the view model's
 * scope. Each click builds a new coroutine object with a null continuation.
 */
package de.talrato.c24.insights.pages.filtersheets.accountfilter

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.pages.filtersheets.accountfilter.viewmodel.ApplyFilterTypeCoroutine
import de.talrato.c24.insights.pages.filtersheets.accountfilter.viewmodel.ToggleAccountFilterCoroutine

class AccountsFilterClickListener(
    private val fragment: AccountsFilterSheetFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment.viewModel) {
            // Only BUTTON_CLEAR is matched explicitly, so BUTTON_SAVE and any other int fall
            // through to the apply-filter branch.
            when (type) {
                BUTTON_CLEAR -> {
                    // The toggle coroutine gets a null item here, unlike the row click path in the
                    // sheet, which passes the tapped account.
                    viewModelScope.launchSingleJob(
                        block = ToggleAccountFilterCoroutine(
                            filterItem = null,
                            viewModel = this,
                            continuation = null
                        )
                    )
                }
                else -> {
                    viewModelScope.launchSingleJob(
                        block = ApplyFilterTypeCoroutine(
                            viewModel = this,
                            continuation = null
                        )
                    )
                }
            }
        }
    }

    companion object {
        // Click listener of the action button
        const val BUTTON_CLEAR = 0
        // Click listener of the CTA button
        const val BUTTON_SAVE = 1
    }
}
