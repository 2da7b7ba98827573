/*
 * Inflates the analysis category header tile binding into the given parent using the generated
 * two-argument inflate, which matches the two-argument inflater shape.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateAnalysisCategoryHeaderTileBinding

internal object TileBindingInflater2 : (LayoutInflater, ViewGroup) -> DelegateAnalysisCategoryHeaderTileBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): DelegateAnalysisCategoryHeaderTileBinding =
        DelegateAnalysisCategoryHeaderTileBinding.inflate(inflater, parent)
}
