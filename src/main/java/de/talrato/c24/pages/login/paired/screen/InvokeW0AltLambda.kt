/*
 * Forwards to the listener's onBackPressed, exactly like InvokeW0Lambda, so either gives the same
 * result.
 */
package de.talrato.c24.pages.login.paired.screen

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class InvokeW0AltLambda(
    private val delegate: PairedLoginScreenListener,
) : Function0<Unit> {
    public override fun invoke() {
        this.delegate.onBackPressed()
    }
}
