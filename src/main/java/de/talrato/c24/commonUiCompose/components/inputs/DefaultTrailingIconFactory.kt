package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.mutableStateOf

/**
 * Returns whatever mutableStateOf gives as Any?; callers must cast or null-check it.
 */
object DefaultTrailingIconFactory : () -> Any? {
  override fun invoke(): Any? {
    return mutableStateOf("")
  }
}
