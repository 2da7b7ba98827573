/*
 * Stores the resumed result and sets the top bit of label. It then hands off to handleEntryPoint
 * with the view model and null.
 */
package de.talrato.c24.signup.pages.account.email.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

internal class SubmitEmailContinuation(
    private val viewModel: EmailViewModel,
) {

    private var result: Any? = null
    private var label = 0
    private var navigator: AppNavigator? = null

    /**
     * Whatever handleEntryPoint returns is passed straight back to the caller.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the continuation as resumed
        label = label or Int.MIN_VALUE
        return EmailViewModel.handleEntryPoint(viewModel, null)
    }

}
