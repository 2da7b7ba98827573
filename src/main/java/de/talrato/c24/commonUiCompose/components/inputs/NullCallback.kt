/*
 * Singleton one-argument callback that ignores its argument and always returns null.
 */
package de.talrato.c24.commonUiCompose.components.inputs

object NullCallback : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
