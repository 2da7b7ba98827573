/*
 * Dialog callback that has the view model check permissions again, using the fragment's context.
 */
package de.talrato.c24.base.util.permissions

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.BasePageViewModel

class ShowPermissionDialogAction(
    private val viewModelOwner: BasePageViewModel,
    private val fragment: BasePageFragment<*, *>) : () -> Unit {
    /**
     * requireContext throws IllegalStateException if the fragment is detached when invoked.
     */
    override fun invoke() {
        (viewModelOwner as PermissionController).checkPermissions(
            fragment.requireContext()
        )
    }
}
