/*
 * Returns a new MutableState holding false on each call, without remembering it.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.runtime.mutableStateOf

internal object FalseProviderLambda {
    operator fun invoke() = mutableStateOf(false)
}
