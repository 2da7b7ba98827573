/*
 * Returns a LayoutInflater built from the parent view's context and is shared as one lazily
 * created instance; the constructor stays public, so more instances can be made.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.LayoutInflater
import android.view.ViewGroup

public class ParentViewInflater : Function1<ViewGroup, LayoutInflater> {
    private object ParentViewInflaterHolder {
        val INSTANCE = ParentViewInflater()
    }

    override fun invoke(p1: ViewGroup): LayoutInflater = LayoutInflater.from(p1.context)

    public companion object {
        public val INSTANCE: ParentViewInflater by lazy { ParentViewInflaterHolder.INSTANCE }
    }
}
