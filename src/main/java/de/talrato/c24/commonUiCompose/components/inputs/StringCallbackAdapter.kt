/*
 * Wraps a String callback in a class that forwards each value unchanged.
 */
package de.talrato.c24.commonUiCompose.components.inputs

class StringCallbackAdapter(private val callback: (String) -> Unit) : (String) -> Unit {
  override fun invoke(value: String) {
    callback(value)
  }
}
