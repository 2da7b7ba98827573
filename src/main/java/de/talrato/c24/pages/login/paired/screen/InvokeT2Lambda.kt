package de.talrato.c24.pages.login.paired.screen

/**
 * Adapts onErrorAnimationFinished to a no-argument callback and holds no other state.
 */
@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class InvokeT2Lambda(
    private val delegate: PairedLoginScreenListener,
) : Function0<Unit> {
    public override fun invoke() {
        this.delegate.onErrorAnimationFinished()
    }
}
