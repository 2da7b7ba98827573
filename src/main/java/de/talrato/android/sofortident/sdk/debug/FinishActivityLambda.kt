/*
 * Closes the debug screen by finishing its activity when invoked.
 */
package de.talrato.android.sofortident.sdk.debug

internal class FinishActivityLambda(private val activity: DebugActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
