package de.talrato.c24.insights.pages.recurringTransactions.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

// Inflates the binding without attaching it to the parent.
fun ContractDraftInflater(
    inflate: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding,
): (inflater: LayoutInflater, parent: ViewGroup) -> ViewBinding =
    { layoutInflater, parent -> inflate(layoutInflater, parent, false) }
