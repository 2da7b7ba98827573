/*
 * Holds one callback and runs it each time this function object is invoked.
 */
package de.talrato.c24.pages.login.paired.screen

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class ConfirmCallbackLambda(
    private val callback: Function0<Unit>,
) : Function0<Unit> {
    public override fun invoke() {
        this.callback()
    }
}
