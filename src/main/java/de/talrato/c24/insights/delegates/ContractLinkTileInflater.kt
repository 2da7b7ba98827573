/*
 * Inflates a contract link tile binding by passing the inflater, the nullable parent and the
 * attach flag through unchanged, so attaching the view is left to the caller.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateContractLinkTileBinding

internal object ContractLinkTileInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateContractLinkTileBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = DelegateContractLinkTileBinding.inflate(inflater, parent, attachToParent)
}
