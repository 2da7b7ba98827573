/*
 * Supplies a shared composable with an empty body that fits any slot typed @Composable () -> Unit.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.runtime.Composable

/**
 * Renders nothing.
 */
object PhoneNumberInputPlaceholder : @Composable () -> Unit {
    @Composable
    override fun invoke() {}
}
