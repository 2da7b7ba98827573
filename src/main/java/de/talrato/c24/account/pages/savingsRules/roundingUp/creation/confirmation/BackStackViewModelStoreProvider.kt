package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Provides the view model store of the back stack entry.
 */
class BackStackViewModelStoreProvider(
    val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The Lazy is read only here, so the entry is not looked up before the store is needed.
     */
    override fun invoke(): ViewModelStore =
        backStackEntryLazy.value.viewModelStore
}
