/*
 * Wraps DelegateAnalysisContractBinding.inflate as a function object and passes the parent and the
 * attach flag through unchanged.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateAnalysisContractBinding

object AnalysisContractInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateAnalysisContractBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        DelegateAnalysisContractBinding.inflate(inflater, parent, attachToParent)
}
