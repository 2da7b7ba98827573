/*
 * Handles the back button on the card colour reorder screen. It first records a click event for
 * the back button through the view model's tracker, then pops the navigator's back stack.
 */
package de.talrato.c24.payment.cardorder.name.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint:standard:function-signature", "ktlint:standard:trailing-comma-on-call-site")
internal class BackButtonCoroutine(
    private val viewModel: CardOrderNameOnCardViewModel,
    private val navigator: AppNavigator,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardOrderNameOnCardViewModel, navigator: AppNavigator, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, navigator)

    override suspend fun invoke(scope: CoroutineScope) {
        trackMatomoEvent(
            tracker = viewModel.tracker,
            category = "cardReorderColour",
            action = "click",
            name = "buttonBack",
        )
        // Navigation runs only after tracking returns, so the click is recorded even if leaving
        // the screen ends this coroutine's scope.
        navigator.popBackStackTo()
    }
}
