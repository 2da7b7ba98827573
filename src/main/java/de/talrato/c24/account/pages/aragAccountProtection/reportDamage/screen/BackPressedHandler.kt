/*
 * Wraps the view model's back handling as a plain () -> Unit value, so calling it runs
 * onBackPressed.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.screen

import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.ReportDamageActions

class BackPressedHandler(private val viewModel: ReportDamageActions) : () -> Unit {
    override fun invoke() = viewModel.onBackPressed()
}
