/*
 * Resets the Boolean state to false, the same effect as the other off setters.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.MutableState

private fun MutableState<Boolean>.clear() {
    value = false
}
