package de.talrato.c24.helpcenter.page.chatty

import androidx.fragment.app.T
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattySessionViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.qualifier.a_2

/**
 * Qualifier and parameters are forwarded unchanged, and either may be null.
 */
internal class ChattyViewModelLazy(
    private val fragment: T,
    private val qualifier: a_2?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?,
) : () -> ChattySessionViewModel {
    override fun invoke(): ChattySessionViewModel {
        // The view model lives in the producer's store, so that owner, not this fragment, sets its
        // lifetime.
        val store = storeProducer().viewModelStore
        // Falls back to the fragment's own extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = y.o(fragment)
        return o.t(
            ChattySessionViewModel::class,
            store,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
