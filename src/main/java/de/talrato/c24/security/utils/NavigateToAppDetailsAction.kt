/*
 * Wraps one navigation step as a plain () -> Unit so it can be passed as a callback. Invoking it
 * asks the AppNavigator to open the application details for the stored fragment.
 */
package de.talrato.c24.security.utils

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageFragment

class NavigateToAppDetailsAction(
    private val navigationDelegate: AppNavigator,
    private val fragment: BasePageFragment<BaseViewModel, ViewBinding>,
) : () -> Unit {
    override fun invoke() {
        navigationDelegate.navigateToApplicationDetails(
            fragment
        )
    }
}
