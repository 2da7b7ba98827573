/*
 * Holds a screen view model whose creation hook ignores its arguments and does no setup, keeping
 * only the injected navigator.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class AragReportDamageIntroViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    override fun onCreate(arguments: Bundle) {
    }
}
