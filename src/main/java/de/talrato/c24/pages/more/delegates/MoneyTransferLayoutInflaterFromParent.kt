/*
 * Returns a LayoutInflater created from the context of whichever parent ViewGroup is passed in.
 */
package de.talrato.c24.pages.more.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object MoneyTransferLayoutInflaterFromParent : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
