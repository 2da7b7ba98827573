package de.talrato.c24.payment.contact.amount.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

/**
 * The toolbar's close and back action of the amount screen: leaves the screen by popping the back
 * stack. The second argument is the unused completion slot of the coroutine form.
 */
class NavigateCoroutine(
    private val viewModel: ContactAmountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        popBackStackTo(viewModel.navController)
    }
}
