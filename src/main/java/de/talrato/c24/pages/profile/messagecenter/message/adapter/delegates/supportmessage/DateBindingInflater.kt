/*
 * Narrows a three-argument binding inflate function to the two-argument form that list delegates
 * use.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

public class DateBindingInflater<V : ViewBinding>(

    private val inflater: (
        LayoutInflater,
        ViewGroup,
        Boolean
    ) -> V,

) : Function2<LayoutInflater, ViewGroup, V> {

    /**
     * Passing false lets RecyclerView attach the item view itself.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): V =
        inflater.invoke(p1, p2, false)
}
