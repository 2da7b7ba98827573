/*
 * Wraps QuickActionsMoreTabBinding.inflate in a singleton Function3, so it can be passed anywhere
 * an inflater, an optional parent and an attach flag must produce that binding.
 */
package de.talrato.c24.pages.more.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.QuickActionsMoreTabBinding

object InflateQuickActionsMoreTabFunction : Function3<LayoutInflater, ViewGroup?, Boolean, QuickActionsMoreTabBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuickActionsMoreTabBinding =
            QuickActionsMoreTabBinding.inflate(inflater, parent, attachToParent)
}
