package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.runtime.Composable

/**
 * The empty composable lambda that TaxInformationComposables.java holds; it draws nothing.
 */
class EmptyComposable : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = EmptyComposable()
    }
}
