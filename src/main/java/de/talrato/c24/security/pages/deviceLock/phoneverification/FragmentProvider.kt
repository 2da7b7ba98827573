/*
 * Function object that returns the given fragment as the ViewModelStoreOwner, so view models are
 * looked up in that fragment's store.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment

}
