/*
 * Handles the result Bundle from the name change flow. When the success flag is true, it shows a
 * success toast and tracks a Matomo event. Whenever the flag is present, it then clears the shared
 * navigation entry from the fragment's saved state.
 */
package de.talrato.c24.pages.profile.personaldata

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.pages.profile.personaldata.viewmodel.PersonalDataViewModel

class NameChangeResultHandler(
    private val fragment: PersonalDataFragment,
    private val viewModel: PersonalDataViewModel,
) : (Bundle?) -> Unit {
    override fun invoke(result: Bundle?) {
        // A null bundle, or one without the flag, is ignored entirely and leaves the saved-state
        // entry in place.
        if (result == null || !result.containsKey("name_change_success_key"))
            return

        if (result.getBoolean("name_change_success_key")) {
            val toastText = fragment.getString(R.string.profile_settings_change_name_succeed)
            fragment.showImageToast(toastText)

            viewModel.tracker.trackMatomoEvent("profilePersonalData", "shown", "changeNameSuccess")
        }

        // This also runs when the flag is false, so only the toast and the tracking depend on
        // success.
        fragment.getSavedStateHandle()?.remove<Bundle>("nav_graph_data_shared_key")
    }
}
