/*
 * Gets a LayoutInflater from the parent view's context so children can be inflated into it.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewMapper : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
