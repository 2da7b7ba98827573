/*
 * Locks or unlocks the card at the given position, after tracking the toggle. The guards run in
 * order: a locked account or busy view model shows the soft-lock dialog; a card in the Google Pay
 * wallet without forceBlock only signals loading. Both guards then refresh. Otherwise the use case
 * updates the state, and a failure refreshes with the opposite state. On success the Google Pay
 * lock state is reset, and after three seconds the card label changes.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackCardLockToggle
import kotlinx.coroutines.delay

class SoftLockUpdateCoroutine(
    private val viewModel: CardSettingsViewModel,
    private val cardPosition: Int,
    private val blocked: Boolean,
    private val forceBlock: Boolean
) {
    suspend operator fun invoke() {
        try {
            updateSoftLock()
        } catch (e: BaseResponseException) {
            // Only BaseResponseException is caught here, and it shows the error dialog. Any other
            // exception propagates after the finally block.
            showErrorDialog()
        } finally {
            // This clears the flag on every path, including the early returns that never set it.
            setValueOnMainThread(viewModel.navigationData, false)
        }
    }

    private suspend fun updateSoftLock() {
        val physicalCard = viewModel.cardSettingsState.physicalCards.getOrNull(cardPosition)
        // When the card is missing, the type falls back to DebitMasterCard for tracking only, and
        // the null check below still stops the update.
        val cardType = physicalCard?.cardType ?: CardType.DebitMasterCard

        viewModel.trackCardLockToggle(blocked, cardType, physicalCard?.cardSubType)
        if (viewModel.cardSettingsState.accountLocked || viewModel.isBusy) {
            viewModel.showSoftLockDialog()
            viewModel.refreshCardSettings(true, true)
            return
        }
        // The change is allowed unless isInWallet is exactly true. For example, a card in the
        // wallet with forceBlock false is refused, while a null Google Pay state is allowed.
        val isAllowed = viewModel.cardSettingsState.currentCardState.googlePayState?.isInWallet != true || forceBlock
        if (!isAllowed) {
            viewModel.loadingData.value = ConsumableValue(Unit)
            viewModel.refreshCardSettings(true, true)
            return
        }

        // The flag is raised only once every guard has passed and a card exists.
        physicalCard ?: return
        setValueOnMainThread(viewModel.navigationData, true)
        val success = viewModel.cardSettingsUseCase.updateCardState(physicalCard.logicalCardId, blocked)

        if (!success) {
            viewModel.errorData.value =
                ConsumableValue(viewModel.app.getString(R.string.card_settings_soft_lock_change_error))
            // The refresh receives the opposite of the requested state, because the update did not
            // succeed.
            viewModel.refreshCardSettings(!blocked, true)
            return
        }

        viewModel.googlePayUseCase.setCardLockState(cardPosition, false, false)

        delay(3000)
        // The label text follows the requested state, blocked or unblocked, not a value read back
        // from the server.
        val labelId =
            if (blocked) R.string.card_settings_soft_lock_blocked else R.string.card_settings_soft_lock_unblocked
        viewModel.googlePayUseCase.changeCardLabel(viewModel.app.getString(labelId))
    }

    private fun showErrorDialog() {
        val dialog = DialogData(
            title = viewModel.app.getString(R.string.generic_error_title),
            message = viewModel.app.getString(R.string.card_lock_error_alert_message),
            positiveButton = viewModel.app.getString(R.string.dialog_ok)
        )
        setValueOnMainThread(viewModel.dialogData, ConsumableValue(dialog))
    }
}
