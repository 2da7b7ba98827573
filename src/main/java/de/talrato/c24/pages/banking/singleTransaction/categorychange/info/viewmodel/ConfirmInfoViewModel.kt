/*
 * Page view model for the confirm info screen. Confirming pops the back stack using the two
 * category-change destination ids.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.info.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class ConfirmInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(app), CategoryChangeInfoCallbacks {

    /**
     * The page needs no setup when it is created.
     */
    override fun onCreate(savedInstanceState: Bundle) {}

    override fun onConfirmClicked() {
        navigationDelegate.popBackStackFirst(listOf(R.id.categoryChangeFragment, R.id.categoryChangeConfirmFragment))
    }
}
