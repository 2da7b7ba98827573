/*
 * Composable with an empty body, so it emits no UI.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.runtime.Composable

@Composable
internal fun ProgressScreenEmptyContent(){

}
