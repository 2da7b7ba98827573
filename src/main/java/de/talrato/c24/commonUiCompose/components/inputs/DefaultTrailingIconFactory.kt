package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material.icons.filled.a_2

/**
 * Returns whatever a_2.X gives as Any?; callers must cast or null-check it.
 */
object DefaultTrailingIconFactory : () -> Any? {
  override fun invoke(): Any? {
    return a_2.X("")
  }
}
