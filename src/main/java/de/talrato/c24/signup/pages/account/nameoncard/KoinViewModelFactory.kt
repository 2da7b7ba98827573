/*
 * Resolves NameOnCardViewModel through Koin on demand. Each call asks the owner producer for its
 * view model store and takes creation extras from the optional extras producer. It then resolves
 * the view model within the fragment's Koin scope, passing the qualifier and the optional
 * parameters producer through.
 */
package de.talrato.c24.signup.pages.account.nameoncard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.nameoncard.viewmodel.NameOnCardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinViewModelFactory(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parametersProducer: (() -> ParametersHolder)?
) : () -> NameOnCardViewModel {

  override fun invoke(): NameOnCardViewModel {
    val viewModelStore = ownerProducer().viewModelStore
    // Extras from the producer take precedence. Without a producer, the fragment's default
    // creation extras are used.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(NameOnCardViewModel::class, viewModelStore, null, extras, qualifier, scope, parametersProducer)
  }
}
