package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.SharedAccountInvitationReplyViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedAccountInvitationReplyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SharedAccountInvitationReplyViewModel {
    override fun invoke(): SharedAccountInvitationReplyViewModel {
        // The store and the extras are produced on each invoke, not when this provider is
        // constructed.
        val viewModelStore = storeProducer().getViewModelStore()
        // With no extras producer, the fragment's default creation extras are used instead.
        val creationExtras = extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras()
        val scope = y.o(fragment)

        return o.t(
            SharedAccountInvitationReplyViewModel::class,
            viewModelStore,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
