/*
 * Sets the toolbar's bell bubble counter to the given count, and does nothing when no toolbar or
 * bell counter view is found.
 */
package de.talrato.c24.base.pages

import androidx.viewbinding.ViewBinding

class BellCounterJob<B : ViewBinding>(private val fragment: BaseMainTabPage<*, B>, private val binding: B) {

    suspend operator fun invoke(count: Int) = fragment.findToolbar(binding)?.bellCounterView?.setBubbleCounter(count)
}
