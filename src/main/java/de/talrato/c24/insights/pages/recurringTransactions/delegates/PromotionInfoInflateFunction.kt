/*
 * Refers to the draft contract binding's inflate, so promotion tiles use the same layout and draw
 * into its composeView.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateDraftContractBinding

val PromotionInfoInflateFunction: (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParentImmediately: Boolean,
) -> DelegateDraftContractBinding = DelegateDraftContractBinding::inflate
