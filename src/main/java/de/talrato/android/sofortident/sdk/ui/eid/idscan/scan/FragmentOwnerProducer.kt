/*
 * Hands back the wrapped fragment on every call, acting as an owner producer.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.scan

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke() = fragment
}
