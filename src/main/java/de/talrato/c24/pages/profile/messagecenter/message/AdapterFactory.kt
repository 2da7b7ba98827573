/*
 * Builds a fresh MessageAdapter from the fragment's sheet, text and action handlers, plus new
 * clipboard-copy and delete handlers bound to the fragment's view model.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.talrato.c24.pages.profile.messagecenter.message.adapter.MessageAdapter
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.CopyMessageToClipboardHandler
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.DeleteMessageClickHandler

class AdapterFactory(private val fragment: MessageFragment) : Function0<MessageAdapter> {

    /**
     * The fragment's fields are read when invoke runs, not when the factory is built, so each call
     * yields a new adapter and new handler instances.
     */
    override fun invoke(): MessageAdapter =
        MessageAdapter(
            fragment.sheetHandler,
            fragment.textHandler,
            CopyMessageToClipboardHandler(fragment.viewModel), DeleteMessageClickHandler(
                fragment.viewModel
            ), fragment.actionHandler
        )
}
