/*
 * No-argument callback for onRetryClicked; it behaves the same as InvokeI5Lambda in every case.
 */
package de.talrato.c24.pages.login.paired.screen

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class InvokeI5AltLambda(
    private val delegate: PairedLoginScreenListener,
) : Function0<Unit> {
    public override fun invoke() {
        this.delegate.onRetryClicked()
    }
}
