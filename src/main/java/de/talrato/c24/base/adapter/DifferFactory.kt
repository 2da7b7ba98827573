package de.talrato.c24.base.adapter

import androidx.recyclerview.widget.l

internal class DifferFactory(private val adapter: BaseDelegateAdapter) :
    () -> l<DiffItem<*>> {
    /**
     * Each call builds a new differ bound to adapter, with a fresh DiffItemCallback.
     */
    override fun invoke(): l<DiffItem<*>> {
        val config = l.h
        val callback = DiffItemCallback()

        return l(adapter, callback)
    }
}
