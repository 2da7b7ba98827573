package de.talrato.c24.security.pages.securitytext.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel

abstract class SecurityTextViewModel(app: Application) : NavigationViewModel(app) {
    /**
     * Subclasses choose the destination, and callers supply the navigator to use.
     */
    abstract fun navigateTo(navigator: AppNavigator)

    /**
     * Whether back leaves the page: the back caret shown from the hasBackButton argument. When it
     * is false, back asks before logging out.
     */
    val backPressEnabled: MutableLiveData<Boolean>
        get() = hasBackButton
}
