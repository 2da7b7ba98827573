/*
 * Inflates the action view row binding against the parent without attaching it, because the
 * RecyclerView attaches item views itself.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.SingleTransactionActionBinding

object ActionViewBindingInflater : (LayoutInflater, ViewGroup) -> SingleTransactionActionBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): SingleTransactionActionBinding {
        return SingleTransactionActionBinding.inflate(layoutInflater, parent, false)
    }
}
