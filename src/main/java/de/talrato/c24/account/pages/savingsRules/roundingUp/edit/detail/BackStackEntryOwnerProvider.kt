/*
 * Supplies the view-model factory of a lazily resolved back-stack entry; the entry is first looked
 * up on the first call.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

internal class BackStackEntryOwnerProvider(
    lazyBackStackEntry: Lazy<androidx.navigation.NavBackStackEntry>
) : () -> Any? {
    private val lazyBackStackEntry = lazyBackStackEntry

    override fun invoke(): Any? = lazyBackStackEntry.value.defaultViewModelProviderFactory
}
