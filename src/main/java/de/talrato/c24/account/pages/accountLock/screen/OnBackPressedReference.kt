/*
 * Turns AccountLockActions into a () -> Unit, so calling it runs onBackPressed wherever a plain
 * back-press lambda is expected.
 */
package de.talrato.c24.account.pages.accountLock.screen

import de.talrato.c24.account.pages.accountLock.viewModel.AccountLockActions

@Suppress("PackageNaming")
class OnBackPressedReference(private val actions: AccountLockActions) : () -> Unit {
    override fun invoke() {
        actions.onBackPressed()
    }
}
