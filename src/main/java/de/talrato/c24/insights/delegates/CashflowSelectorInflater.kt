/*
 * Exposes the generated inflate of the cashflow selector tile binding as a plain three-argument
 * function value.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateCashflowSelectorTileBinding

val CashflowSelectorInflater: (LayoutInflater, ViewGroup, Boolean) -> DelegateCashflowSelectorTileBinding =
    DelegateCashflowSelectorTileBinding::inflate
