/*
 * Inflates the one-click hint binding, passing the attach flag through unchanged.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.DelegateInterestCenterOneClickHintBinding

internal class OneClickHintInflater private constructor() : (LayoutInflater, ViewGroup, Boolean) -> DelegateInterestCenterOneClickHintBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ) = DelegateInterestCenterOneClickHintBinding.inflate(inflater, group, attachToParent)

    /**
     * One shared instance; it holds no state.
     */
    companion object {
        val instance: OneClickHintInflater = OneClickHintInflater()
    }
}
