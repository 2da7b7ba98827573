package de.talrato.c24.friendreferral.invitefriends

import androidx.fragment.app.T
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.friendreferral.invitefriends.viewmodel.InviteFriendsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The producers are called on each invoke, not at construction, so the owner and extras are
 * resolved only when the view model is needed.
 */
class InviteFriendsViewModelFactory(
    private val fragment: T,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> InviteFriendsViewModel {
    override fun invoke(): InviteFriendsViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default creation extras when no extrasProducer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.serialization.descriptors.y.o(fragment)
        return kotlinx.serialization.json.o.t(
            InviteFriendsViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parametersProducer,
        )
    }
}
