/*
 * Sets up a date header holder by registering a DateViewBinder as its bind block, through one
 * shared stateless instance.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.MessageCenterMessageDateDelegateBinding

public class DateDelegateInitializer : Function1<AdapterDelegateViewBindingViewHolder<DateMessageData, MessageCenterMessageDateDelegateBinding>, Unit> {
    private object DateDelegateInitializerHolder {

        val INSTANCE = DateDelegateInitializer()
    }

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<DateMessageData, MessageCenterMessageDateDelegateBinding>) {
        // The registered block runs on every bind of this holder and reads its current item each
        // time.
        p1.bind(
            DateViewBinder(
                p1,
            )
        )
    }

    public companion object {
        public val INSTANCE: DateDelegateInitializer by lazy { DateDelegateInitializerHolder.INSTANCE }
    }
}
