/*
 * Resolves a SharedAccountsSuccessViewModel through Koin each time it is invoked, so an instance
 * can serve as the initializer of a lazy property. On each call it asks the owner producer for a
 * view-model store, picks the creation extras, and takes the fragment's Koin scope.
 */
package de.talrato.c24.account.pages.sharedAccounts.success

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import de.talrato.c24.account.pages.sharedAccounts.success.viewModel.SharedAccountsSuccessViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class KoinViewModelProvider(
  val fragment: Fragment,
  val qualifier: Qualifier?,
  val ownerProducer: () -> ViewModelStoreOwner,
  val extrasProducer: (() -> CreationExtras)?,
  val parameters: (() -> ParametersHolder)?
) : Function0<SharedAccountsSuccessViewModel> {
  override fun invoke(): SharedAccountsSuccessViewModel {
    // The owner producer is called on every invoke, so the store belongs to whichever owner it
    // returns at that moment.
    val viewModelStore = ownerProducer.invoke().viewModelStore
    // The fragment's default extras are used only when no extras producer was given.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    // The qualifier and parameter producer are passed through unchanged to Koin.
    return resolveViewModel(SharedAccountsSuccessViewModel::class, viewModelStore, extras = extras, qualifier = qualifier,
        scope = scope, parameters = parameters)
  }
}
