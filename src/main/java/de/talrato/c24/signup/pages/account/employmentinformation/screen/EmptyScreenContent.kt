/*
 * Supplies a composable that emits nothing, for places that require some content.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.screen

import androidx.compose.runtime.Composable

object EmptyScreenContent {

    @Composable
    fun Content() = Unit
}
