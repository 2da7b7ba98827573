/*
 * Inflates the analysis category tile binding through its two-argument inflate. The caller must
 * supply a non-null parent, and there is no attach flag.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateAnalysisCategoryTileBinding

object ListItemInflater : Function2<LayoutInflater, ViewGroup, DelegateAnalysisCategoryTileBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
    ) = DelegateAnalysisCategoryTileBinding.inflate(p1, p2)
}
