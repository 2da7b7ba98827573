/*
 * Builds the chat list adapter by registering one delegate per row kind: rating, user message,
 * user error, support message, attachment, date, archived chat, chat header, out of service and
 * small error tile. The constructor's callbacks are the only wiring, and each goes to the
 * delegates that need it; attachmentListener is shared by the user message, user error and
 * attachment rows. Three delegates are assembled inline with the adapterdelegates4 view-binding
 * DSL from small named parts, while the rest are ready-made classes. All registration happens in
 * init, so every row kind is available as soon as the adapter is constructed.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.ArchivedChatDelegate
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.ChatHeaderDelegate
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.OutOfServiceDelegate
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.RatingDelegate
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.UserErrorDelegate
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.UserMessageDelegate
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.AttachmentBindingFactory
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.AttachmentBindingInflater
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.AttachmentDelegateInitializer
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.AttachmentViewTypeChecker
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.DateBindingFactory
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.DateBindingInflater
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.DateDelegateInitializer
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.DateParentViewInflater
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.DateViewBindingInvoker
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.DateViewTypeChecker
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.ParentViewInflater
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.ParentViewInflater2
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.SupportMessageBindingInflater
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.SupportMessageDelegateLambda
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.SupportMessageInflaterLambda
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.SupportMessageIsForViewType
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.SupportMessageLongClickDelegate
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.ViewBindingDelegateInvoker

/**
 * onMessageLongPress reaches both user and support message rows, so a long press on either reports
 * its String through the same lambda; onErrorMessageClicked takes a Long and only the error rows
 * use it.
 */
class MessageAdapter(
    attachmentListener: MessageAdapterListener,
    ratingButtonListener: (Boolean) -> Unit,
    onMessageLongPress: (String) -> Unit,
    onErrorMessageClicked: (Long) -> Unit,
    tileErrorDelegateListener: TileErrorCallback
) : BaseDelegateAdapter() {

    init {
        delegatesManager.addDelegate(RatingDelegate(ratingButtonListener))

        // User messages share attachmentListener with the error rows and the attachment delegate,
        // so a change to MessageAdapterListener affects all three.
        delegatesManager.addDelegate(
            UserMessageDelegate(
                attachmentMessageListener = attachmentListener,
                onMessageLongPress = onMessageLongPress
            )
        )

        // Failed user messages get both the attachment listener and the Long click callback, under
        // parameter names that differ from those of UserMessageDelegate.
        delegatesManager.addDelegate(
            UserErrorDelegate(
                attachmentDownloadListener = attachmentListener,
                errorMessageClickListener = onErrorMessageClicked
            )
        )

        // Adapts the listener to the four-argument lambda the attachment binder takes (ticket,
        // message, attachment); the listener takes the message's id first.
        val downloadAttachmentAction = { ticketId: Long, messageId: Long, attachmentId: Long, mimeType: String ->
            attachmentListener.onMessageAction(messageId, ticketId, attachmentId, mimeType)
        }

        // In adapterDelegateViewBinding the first argument creates the view binding, the second
        // decides whether a list item belongs to this delegate, block sets up each view holder and
        // layoutInflater supplies the inflater; here block ties long presses to
        // onMessageLongPress.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                SupportMessageInflaterLambda(SupportMessageBindingInflater),
                SupportMessageIsForViewType(),
                block = SupportMessageDelegateLambda(SupportMessageLongClickDelegate(onMessageLongPress)),
                layoutInflater = ParentViewInflater2
            )
        )

        // Same DSL shape for attachments; block receives downloadAttachmentAction, so the ticket,
        // message and attachment ids plus the MIME type it is called with reach attachmentListener
        // in the reordered form described above.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                AttachmentBindingInflater(AttachmentBindingFactory.INSTANCE),
                AttachmentViewTypeChecker(),
                block = ViewBindingDelegateInvoker(AttachmentDelegateInitializer(downloadAttachmentAction)),
                layoutInflater = ParentViewInflater.INSTANCE
            )
        )
        // Date rows take no constructor callback, so their block uses the shared
        // DateDelegateInitializer.INSTANCE rather than an initializer built from a lambda.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                DateBindingInflater(DateBindingFactory.INSTANCE),
                DateViewTypeChecker(),
                block = DateViewBindingInvoker(DateDelegateInitializer.INSTANCE),
                layoutInflater = DateParentViewInflater.INSTANCE
            )
        )
        // Archived chat, chat header and out of service rows are registered without arguments, so
        // no constructor callback reaches them.
        delegatesManager.addDelegate(ArchivedChatDelegate())

        delegatesManager.addDelegate(ChatHeaderDelegate())

        delegatesManager.addDelegate(OutOfServiceDelegate())
        // The small error tile comes from a factory and reports through tileErrorDelegateListener.
        delegatesManager.addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(tileErrorDelegateListener))
    }
}
