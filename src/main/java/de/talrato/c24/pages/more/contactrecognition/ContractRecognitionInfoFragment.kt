/*
 * Contract-recognition info page. Koin resolves its view model into this fragment's store on first
 * access; the lazy uses no lock, so access it from one thread.
 */
package de.talrato.c24.pages.more.contactrecognition

import de.talrato.c24.pages.more.base.info.BaseInfoFragment

class ContractRecognitionInfoFragment : BaseInfoFragment<ContractRecognitionInfoViewModel>()
{
  override val viewModel: ContractRecognitionInfoViewModel by lazy(
      LazyThreadSafetyMode.NONE,
      ContractRecognitionViewModelLazy(this, null, ContractRecognitionFragmentProvider(this), null, null)
  )


}
