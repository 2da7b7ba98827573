/*
 * Shows or hides the toolbar search icon: hiding uses GONE so the icon takes no layout space, and
 * a missing toolbar or icon makes this a no-op.
 */
package de.talrato.c24.base.pages

import android.view.View
import androidx.viewbinding.ViewBinding

class SearchIconVisibilityJob<B : ViewBinding>(private val fragment: BaseMainTabPage<*, B>, private val binding: B) {

    suspend operator fun invoke(visible: Boolean) =
        fragment.findToolbar(binding)?.searchIcon?.setVisibility(if (visible) View.VISIBLE else View.GONE)
}
