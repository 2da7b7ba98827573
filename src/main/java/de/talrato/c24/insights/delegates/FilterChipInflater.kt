/*
 * Wraps DelegateFilterChipBinding.inflate as a function object and passes the parent and the
 * attach flag through unchanged.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateFilterChipBinding

object FilterChipInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateFilterChipBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        DelegateFilterChipBinding.inflate(inflater, parent, attachToParent)
}
