/*
 * Returns a LayoutInflater from the parent view's context, exactly as ParentLayoutInflater does,
 * for inflating rows.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentLayoutInflaterFactory : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
