/*
 * Routes every received string, unchanged, to the listener's showMessage; the parameter name
 * maxInput has no effect on this.
 */
package de.talrato.c24.pages.login.paired.screen

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class TextChangedLambda(
    private val delegate: PairedLoginScreenListener,
) : Function1<String, Unit> {
    public override fun invoke(maxInput: String) {
        this.delegate.showMessage(maxInput)
    }
}
