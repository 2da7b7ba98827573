package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo

import android.view.View

/**
 * Forwards a button click to the view model; [action] 0 is the info button, any other value the next button.
 */
class ParticipantsClickListener(
    private val fragment: SharedAccountAddParticipantsFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any value other than 0 triggers the next step, not just 1.
        when (action) {
            0 -> {
                fragment.viewModel.onInfoButtonClicked()
            }
            else -> {
                fragment.viewModel.onNextButtonClicked()
            }
        }
    }
}
