/*
 * Backs the salary-account advertising page: it reads nothing from the bundle and exposes its
 * navigator so the fragment can open the bottom sheet.
 */
package de.talrato.c24.account.pages.overdraft.advertiseSalaryAccount.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class OverdraftAdvertiseSalaryAccountViewModel(
    app: Application,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(app) {

    override var trackingScreen: String = "overdraftAdvertiseSalaryAccount"

    override fun onCreate(bundle: Bundle) = Unit
}
