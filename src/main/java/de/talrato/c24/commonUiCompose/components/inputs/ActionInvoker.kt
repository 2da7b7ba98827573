/*
 * Wraps a no-argument lambda in a class that forwards each invocation.
 */
package de.talrato.c24.commonUiCompose.components.inputs

class ActionInvoker(private val action: () -> Unit) : () -> Unit {
  override fun invoke() {
    action()
  }
}
