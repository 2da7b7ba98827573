/*
 * Resolves the ChattySessionViewModel through Koin on each invoke. It takes the view model store
 * from the supplied owner producer, uses creation extras, and looks definitions up in the
 * fragment's Koin scope. The qualifier and parameters pass through unchanged, so Koin picks the
 * matching definition and constructor arguments.
 */
package de.talrato.c24.helpcenter.page.chatty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattySessionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ChattyViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ChattySessionViewModel {
    override fun invoke(): ChattySessionViewModel {
        // The producer runs on every invoke, so its owner decides which store holds the instance,
        // and the same store hands back its cached view model.
        val store = storeProducer().viewModelStore
        // Falls back to the fragment's own extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null fills the key argument, so no explicit key is passed and Koin chooses it.
        return resolveViewModel(
            ChattySessionViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
