/*
 * Function object that turns a parent ViewGroup into a LayoutInflater created from that parent's
 * context.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SufficientBalanceInflaterFactory : Function1<ViewGroup, LayoutInflater> {
  override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
