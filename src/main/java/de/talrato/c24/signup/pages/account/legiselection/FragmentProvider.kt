/*
 * Hands back the wrapped fragment itself as the ViewModelStoreOwner, so view model lookups use the
 * fragment's own store.
 */
package de.talrato.c24.signup.pages.account.legiselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    private val fragment: Fragment,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return fragment
    }
}
