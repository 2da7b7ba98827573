/*
 * Stateless singleton that returns a LayoutInflater built from the parent view's context.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentBindingFactory : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
