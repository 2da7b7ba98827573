/*
 * Supplies CreationExtras for a view model tied to a navigation back stack entry, preferring a
 * caller-supplied producer.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

// An intermediate lambda, for the CreationExtras producer of the NavGraph
class NavGraphCreationExtrasProvider(
    val extrasProducer: Function0<CreationExtras>?,
    val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Only when no producer is given is the lazy back stack entry resolved and its default extras
     * used.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: backStackEntryLazy.value.defaultViewModelCreationExtras
}
