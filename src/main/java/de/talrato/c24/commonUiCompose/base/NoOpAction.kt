/*
 * A shared function object that does nothing when invoked and can serve as a default callback.
 */
package de.talrato.c24.commonUiCompose.base

object NoOpAction : (() -> Unit) {
    override fun invoke(): Unit = Unit
}
