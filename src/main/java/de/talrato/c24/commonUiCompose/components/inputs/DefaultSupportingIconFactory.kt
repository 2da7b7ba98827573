package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material.icons.filled.a_2

/**
 * The untyped Any? result leaves casting and null checks to callers.
 */
object DefaultSupportingIconFactory : () -> Any? {
  override fun invoke(): Any? {
    return a_2.X("")
  }
}
