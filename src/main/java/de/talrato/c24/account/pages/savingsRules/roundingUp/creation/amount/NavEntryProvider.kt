package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import androidx.navigation.t

internal class NavEntryProvider(private val navEntryLazy: Lazy<t>) :
    Function0<Any?> {
    /**
     * The lazy entry is resolved on the first invoke, not at construction.
     */
    override fun invoke(): Any? = navEntryLazy.value.m
}
