/*
 * Refers to the generated view binding's inflate for the draft contract layout, taking an
 * inflater, an optional parent and an attach flag.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateDraftContractBinding

val ContractDraftInflateFunction: (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParentImmediately: Boolean,
) -> DelegateDraftContractBinding = DelegateDraftContractBinding::inflate
