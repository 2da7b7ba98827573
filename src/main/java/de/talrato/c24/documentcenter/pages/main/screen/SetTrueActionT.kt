/*
 * Sets the Boolean state to true, the same effect as the other on setters.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.MutableState

private fun MutableState<Boolean>.raise() {
    value = true
}
