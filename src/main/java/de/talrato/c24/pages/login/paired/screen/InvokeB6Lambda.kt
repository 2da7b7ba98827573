/*
 * Turns the listener's showLoading into a no-argument callback that holds only the listener.
 */
package de.talrato.c24.pages.login.paired.screen

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class InvokeB6Lambda(
    private val delegate: PairedLoginScreenListener,
) : Function0<Unit> {
    public override fun invoke() {
        this.delegate.showLoading()
    }
}
