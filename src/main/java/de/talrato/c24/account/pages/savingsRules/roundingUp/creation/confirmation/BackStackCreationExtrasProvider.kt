package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Provides the produced creation extras, falling back to the defaults of the back stack entry.
 */
class BackStackCreationExtrasProvider(
    val extrasProducer: Function0<CreationExtras?>?,
    val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Producer output wins when non-null; otherwise the entry's defaults are used, and only
        // then is the Lazy read.
        return extrasProducer?.invoke() ?: backStackEntryLazy.value.defaultViewModelCreationExtras
    }
}
