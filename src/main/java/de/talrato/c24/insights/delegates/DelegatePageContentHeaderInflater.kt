/*
 * Inflates the page content header binding and passes the parent and attach flag through
 * unchanged. Its nullable-parent signature also fits where a non-null parent is expected.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegatePageContentHeaderBinding

internal object DelegatePageContentHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegatePageContentHeaderBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): DelegatePageContentHeaderBinding {
        return DelegatePageContentHeaderBinding.inflate(layoutInflater, viewGroup, attachToRoot)
    }
}
