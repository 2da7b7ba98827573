package de.talrato.c24.base.pages

import androidx.viewbinding.ViewBinding

class BellCounterJob(private val fragment: BaseMainTabPage, private val binding: ViewBinding) {

    /**
     * With no toolbar or bell counter view, the count is dropped.
     */
    suspend operator fun invoke(count: Int) = fragment.findToolbar(binding)?.bellCounterView?.setBubbleCounter(count)
}
