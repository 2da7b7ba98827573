/*
 * Resolves HelpCenterOverviewViewModel through Koin on each invoke, and HelpCenterFragment uses it
 * as the initializer of its lazy viewModel property. The constructor only stores its inputs.
 * invoke asks the store producer for a ViewModelStoreOwner, picks creation extras, takes the
 * fragment's Koin scope and passes all of them to resolveViewModel.
 */
package de.talrato.c24.helpcenter.page.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterOverviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class HelpCenterViewModelLazy public constructor(
  fragment: Fragment,
  qualifier: Qualifier?,
  storeProducer: Function0<ViewModelStoreOwner>,
  extrasProducer: Function0<CreationExtras>?,
  parameters: Function0<ParametersHolder>?,
) : Function0<HelpCenterOverviewViewModel> {
  private val fragment: Fragment

  private val qualifier: Qualifier?

  private val storeProducer: Function0<ViewModelStoreOwner>

  private val extrasProducer: Function0<CreationExtras>?

  private val parameters: Function0<ParametersHolder>?

  init {
    this.fragment=fragment
    this.qualifier=qualifier
    this.storeProducer=storeProducer
    this.extrasProducer=extrasProducer
    this.parameters=parameters
  }

  public override fun invoke(): HelpCenterOverviewViewModel {
    // With HelpCenterFragment's provider, the owner is that fragment itself, so the view model
    // lives in the fragment's own store rather than an activity's.
    val viewModelStore: ViewModelStore = this@HelpCenterViewModelLazy.storeProducer.invoke().viewModelStore
    // Falls back to the fragment's default extras when no producer is given or it yields null
    val defaultExtras: CreationExtras = extrasProducer?.invoke() ?: this@HelpCenterViewModelLazy.fragment.defaultViewModelCreationExtras
    val scope: Scope = this@HelpCenterViewModelLazy.fragment.getKoinScope()
    // The parameters producer is passed on without being invoked. HelpCenterFragment supplies null
    // both for it and for the qualifier.
    return resolveViewModel(HelpCenterOverviewViewModel::class, viewModelStore, null, defaultExtras, this@HelpCenterViewModelLazy.qualifier, scope, this@HelpCenterViewModelLazy.parameters)
  }
}
