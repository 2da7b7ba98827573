/*
 * Supplies the LayoutInflater for a row from its parent's context.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal class ParentLayoutInflater private constructor(): (ViewGroup) ->  LayoutInflater {
    /**
     * Using the parent's context keeps its theme for the inflated row.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    companion object {
        val instance: ParentLayoutInflater = ParentLayoutInflater()
    }
}
