/*
 * Boolean callback that ignores its argument, for places where a result handler is required.
 */
package de.talrato.c24.commonUiCompose.systeminteractoins

public object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // no-op
    }
}
