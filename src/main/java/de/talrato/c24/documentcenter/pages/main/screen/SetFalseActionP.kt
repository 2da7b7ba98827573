/*
 * Writes false into the state, whatever value it held before.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.MutableState

private fun MutableState<Boolean>.turnOff() {
    value = false
}
