/*
 * Inflates the month header skeleton binding, shaped as a two-argument function so it can be
 * passed wherever an (inflater, parent) to binding function is taken.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.InterestCenterMonthHeaderSkeletonBinding

object BindingInflater : Function2<LayoutInflater, ViewGroup, InterestCenterMonthHeaderSkeletonBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): InterestCenterMonthHeaderSkeletonBinding {
        return InterestCenterMonthHeaderSkeletonBinding.inflate(layoutInflater, parent)
    }
}
