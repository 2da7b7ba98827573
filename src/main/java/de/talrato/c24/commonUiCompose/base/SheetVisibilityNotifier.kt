/*
 * A suspend callback that passes sheet visibility to the host activity if it implements
 * VisibilityListener and ignores any other activity. requireActivity throws if the fragment is not
 * attached.
 */
package de.talrato.c24.commonUiCompose.base

import de.talrato.c24.base.pages.sso.SsoRequiredViewModel
import de.talrato.c24.base.util.VisibilityListener

class SheetVisibilityNotifier(
    private val fragment: SsoFragment<*>,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        val activity = fragment.requireActivity() as? VisibilityListener
        activity?.onVisibilityChanged(visible)
    }
}
