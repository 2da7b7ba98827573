/*
 * Builds the message center list adapter by registering item delegates on the inherited
 * delegatesManager during construction: ticket rows that report clicks to the message listener, a
 * second ticket view built with adapterDelegateViewBinding, a small error tile that forwards its
 * action to the tile error callback, a space delegate, and a text button that runs the archive
 * callback. Where more than one delegate accepts the same item, the one registered earlier is
 * chosen, so the order of these calls matters.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.GenericTextButtonDelegateFactory
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates.BindingSetup
import de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates.LayoutInflaterProvider
import de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates.TicketAdapterDelegate
import de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates.TicketBindingInflater
import de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates.TopCornerPredicate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The three listeners are not stored as fields; they are only captured by the delegates created in
 * init.
 */
class MessageCenterAdapter(
    messageCenterListener: MessageClickListener,
    tileErrorDelegateListener: TileErrorCallback,
    onArchiveButtonClickListener: () -> Unit
) : BaseDelegateAdapter() {

    init {
        delegatesManager.addDelegate(
            TicketAdapterDelegate(
                messageCenterListener
            )
        )
        val topCornerPredicate: TopCornerPredicate
        topCornerPredicate = TopCornerPredicate()
        // Views come from TicketBindingInflater and LayoutInflaterProvider, the on predicate
        // decides which items this delegate takes, and BindingSetup binds each row.
        delegatesManager
            .addDelegate(
              adapterDelegateViewBinding(
                    viewBinding = TicketBindingInflater,
                    on = topCornerPredicate,
                    block = BindingSetup,
                    layoutInflater = LayoutInflaterProvider
                )
            )
        delegatesManager
            .addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(tileErrorDelegateListener))
        // The space delegate is passed to this helper together with delegatesManager rather than
        // being added directly.
        MobileNumberVerificationHelpers.addAdapterDelegate(
            SpaceDelegates.instance,
            delegatesManager
        )
        delegatesManager.addDelegate(
            GenericTextButtonDelegateFactory.createGenericTextButtonDelegate(
                onArchiveButtonClickListener
            )
        )
    }
}
