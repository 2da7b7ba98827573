package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.data.LimitCheckResult
import de.talrato.c24.base.pockets.exceptions.PocketErrorException

/**
 * Failure of the pocket creation: a name the server rejects is shown at the name field, as the
 * pocket change screen does; every other failure sends the error event.
 */
class PocketCreationErrorAction(
    private val viewModel: PocketCustomizationViewModel,
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        if (error is PocketErrorException && error.error == LimitCheckResult.SanitizeValidate) {
            viewModel.nameError.setValueOnMainThread(viewModel.app.getString(R.string.pocket_customization_error_message))
        } else {
            viewModel.navigationEvents.setValueOnMainThread(ConsumableValue(Unit))
        }
    }
}
