/*
 * Produces view-model creation extras: the supplied producer's result is used when a producer is
 * given, otherwise the lazily resolved back-stack entry's default extras.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    lazyBackStackEntry: Lazy<androidx.navigation.NavBackStackEntry>
) : () -> CreationExtras {
    private val extrasProducer = extrasProducer
    private val lazyBackStackEntry = lazyBackStackEntry

    /**
     * The back-stack entry is resolved only when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: lazyBackStackEntry.value.defaultViewModelCreationExtras
}
