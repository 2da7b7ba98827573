/*
 * Hands back the same fragment on every call, as a Function0.
 */
package de.talrato.android.sofortident.sdk.ui.scanner

import androidx.fragment.app.Fragment

internal class ScannerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
