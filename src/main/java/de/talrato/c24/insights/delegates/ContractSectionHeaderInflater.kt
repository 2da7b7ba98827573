/*
 * Inflates the section header binding that ActionIconBinder fills, passing the inflater, the
 * nullable parent and the attach flag unchanged to the generated inflate method.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateLinkContractSectionHeaderBinding

internal object ContractSectionHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateLinkContractSectionHeaderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) = DelegateLinkContractSectionHeaderBinding.inflate(inflater, parent, attachToParent)
}
