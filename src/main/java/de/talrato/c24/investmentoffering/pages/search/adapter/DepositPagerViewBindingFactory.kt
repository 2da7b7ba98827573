/*
 * Turns a three-argument inflate function into the two-argument form the delegate DSL takes. It
 * always passes false for attach-to-parent.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

class DepositPagerViewBindingFactory<VBV>(private val inflater: (LayoutInflater, ViewGroup, Boolean) -> VBV) :
    (LayoutInflater, ViewGroup) -> VBV {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) = inflater(layoutInflater, parent, false)
}
