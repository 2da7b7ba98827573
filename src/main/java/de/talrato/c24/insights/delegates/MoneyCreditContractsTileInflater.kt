/*
 * Forwards its three arguments unchanged to DelegateMoneyCreditContractsTileBinding.inflate. Its
 * type matches the inflate parameter of the InflaterFactory classes, which pass attachToParent as
 * false.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateMoneyCreditContractsTileBinding

private object MoneyCreditContractsTileInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateMoneyCreditContractsTileBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DelegateMoneyCreditContractsTileBinding {
        return DelegateMoneyCreditContractsTileBinding.inflate(inflater, parent, attachToParent)
    }
}
