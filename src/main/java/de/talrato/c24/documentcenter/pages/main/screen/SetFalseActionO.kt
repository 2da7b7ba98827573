/*
 * Sets the Boolean state to false, and calling it again changes nothing.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.MutableState

private fun MutableState<Boolean>.switchOff() {
    value = false
}
