/*
 * Creates an analysis sub-category tile binding from a layout inflater and a parent group, as a
 * function object usable wherever an inflater lambda is expected.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.AnalysisSubCategoryTileBinding

private object AnalysisCardInflater : (LayoutInflater, ViewGroup) -> AnalysisSubCategoryTileBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): AnalysisSubCategoryTileBinding = AnalysisSubCategoryTileBinding.inflate(layoutInflater, viewGroup)
}
