/*
 * Resolves the invitation-reply view model through Koin each time it is invoked. It takes the
 * store from the owner producer and uses the supplied creation extras, or else the fragment's
 * defaults. It looks up dependencies in the fragment's Koin scope, passing along the qualifier and
 * parameters.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.SharedAccountInvitationReplyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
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
        // The store producer and the extras producer are both called on every invoke, so they must
        // give valid results at that moment.
        val viewModelStore = storeProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            SharedAccountInvitationReplyViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
