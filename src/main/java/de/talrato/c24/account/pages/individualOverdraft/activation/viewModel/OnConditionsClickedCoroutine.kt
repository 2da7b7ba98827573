package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Coroutine function that is called when the user taps the conditions button.
 * It tracks a Matomo event for the conditions click and shows a bottom sheet with contact information.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun OverdraftActivationViewModel.onConditionsClickedCoroutine() {
    // The click is tracked before the sheet is shown, so it is recorded even if showing the sheet
    // throws.
    tracker.trackMatomoEvent(
        category = "individualOverdraftActivation",
        action = "click",
        name = "conditions"
    )

    // Passes the source context held in zendeskData to the contact sheet.
    helpCenterNavigationHelper.showContactBottomSheet(
        categoryId = zendeskData.accountAndOverdraftCategoryId
    )
}

/**
 * Runs [onConditionsClickedCoroutine] as the block of a launched job.
 */
internal class OnConditionsClickedCoroutine(
    private val viewModel: OverdraftActivationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onConditionsClickedCoroutine()
    }
}
