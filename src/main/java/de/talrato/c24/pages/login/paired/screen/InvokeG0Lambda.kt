package de.talrato.c24.pages.login.paired.screen

/**
 * Adapts onSendReportClicked to a no-argument callback and holds no other state.
 */
@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class InvokeG0Lambda(
    private val delegate: PairedLoginScreenListener,
) : Function0<Unit> {
    public override fun invoke() {
        this.delegate.onSendReportClicked()
    }
}
