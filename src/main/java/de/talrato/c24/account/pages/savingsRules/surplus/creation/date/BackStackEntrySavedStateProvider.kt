package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import androidx.navigation.t

internal class BackStackEntrySavedStateProvider(val backStackEntryLazy: Lazy<t>) :
    () -> Any? {
    /**
     * The lazy entry is resolved on each call, not at construction.
     */
    override fun invoke(): Any? = backStackEntryLazy.value.m
}
