/*
 * Resolves the not-found page's view model through Koin in the fragment's scope. Each invocation
 * reads the store owner from the owner producer. Extras come from the extras producer, or from the
 * fragment's defaults when none is given. The store, extras, qualifier, Koin scope and parameter
 * producer then go to resolveViewModel, with the key passed as null.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationNotFound

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.viewModel.InvitationNotFoundViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves [InvitationNotFoundViewModel] through Koin in the scope of [fragment]. */
internal class NotFoundViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parametersProducer: (() -> ParametersHolder)?,
) : Function0<InvitationNotFoundViewModel> {
  override fun invoke(): InvitationNotFoundViewModel {
    val owner = ownerProducer.invoke()
    val store = owner.viewModelStore
    // When extrasProducer is null, the fragment's default creation extras are used.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    return resolveViewModel(
      InvitationNotFoundViewModel::class,
      store,
      null,
      extras,
      qualifier,
      fragment.getKoinScope(),
      parametersProducer,
    )
  }
}
