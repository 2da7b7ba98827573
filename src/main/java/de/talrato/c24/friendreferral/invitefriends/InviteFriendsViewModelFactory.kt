/*
 * Resolves InviteFriendsViewModel through Koin when invoked. It combines the store of the supplied
 * owner, the creation extras, the optional qualifier and parameters, and the fragment's Koin
 * scope. The producers run on each call, so each resolution uses the current owner and extras.
 */
package de.talrato.c24.friendreferral.invitefriends

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.friendreferral.invitefriends.viewmodel.InviteFriendsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class InviteFriendsViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> InviteFriendsViewModel {
    override fun invoke(): InviteFriendsViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            InviteFriendsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer,
        )
    }
}
