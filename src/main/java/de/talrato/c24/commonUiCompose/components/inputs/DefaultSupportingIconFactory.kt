/*
 * Each invocation returns a newly created String mutable state, typed as Any?.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.mutableStateOf

object DefaultSupportingIconFactory : () -> Any? {
  override fun invoke(): Any? {
    return mutableStateOf("")
  }
}
