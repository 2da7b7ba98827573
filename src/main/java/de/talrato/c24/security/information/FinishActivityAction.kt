/*
 * Finishes the fragment's activity, and does nothing when the fragment is detached.
 */
package de.talrato.c24.security.information

class FinishActivityAction(private val fragment: DeviceLockInformationFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
