/*
 * Maps a parent ViewGroup to the LayoutInflater of its context, for inflating child item layouts.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewFactoryTwo : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
