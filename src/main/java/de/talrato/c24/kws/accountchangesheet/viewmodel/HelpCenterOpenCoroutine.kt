/*
 * Pops the back stack through the view model's navigationDelegate, calling popBackStackTo without
 * arguments.
 */
package de.talrato.c24.kws.accountchangesheet.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

class HelpCenterOpenCoroutine(private val viewModel: AccountChangeSheetViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.popBackStackTo()
    }
}
