/*
 * Gives the LayoutInflater for a parent's context through one shared instance, so item views
 * inflate with the parent's theme and resources.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.LayoutInflater
import android.view.ViewGroup

public class DateParentViewInflater : Function1<ViewGroup, LayoutInflater> {
    private object DateParentViewInflaterHolder {
        val INSTANCE = DateParentViewInflater()
    }

    override fun invoke(p1: ViewGroup): LayoutInflater = LayoutInflater.from(p1.context)

    public companion object {
        public val INSTANCE: DateParentViewInflater by lazy { DateParentViewInflaterHolder.INSTANCE }
    }
}
