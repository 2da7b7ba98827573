/*
 * Fragment that shows the mobile number verification screen in Compose. On attach, it fills an
 * injects holder from the eID component, and the view model is then built by an assisted factory
 * on the holder's creator. Back presses reach the screen through a shared flow.
 */
package de.talrato.android.sofortident.sdk.ui.bank.mobilenumberverification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.MobileNumberVerificationFragmentInjectsHolder
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedSaveStateViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Verifies the mobile number with the SMS security code.
 */
class ExternalMobileNumberVerificationFragment : Fragment() {

    /**
     * Filled from the eID component when the fragment is attached.
     */
    internal val injectsHolder = MobileNumberVerificationFragmentInjectsHolder()

    /**
     * The owner is resolved lazily and only once; NONE does no locking, so this must only be read
     * on the main thread, where fragment callbacks run.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelsOwnerProducer(ViewModelsFragmentProducer(this)))

    internal val viewModel: MobileNumberVerificationViewModel by createViewModelLazy(
        MobileNumberVerificationViewModel::class,
        ViewModelsStoreProducer(ownerDelegate),
        ViewModelsExtrasProducer(null, ownerDelegate),
        ViewModelsFactoryProducer(this, ownerDelegate),
    )

    /**
     * This reads injectsHolder.creator, so the view model must not be requested before onAttach
     * has injected the holder.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedSaveStateViewModelFactory(injectsHolder.creator)

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressFlow = MutableSharedFlow<Unit>()

    override fun onAttach(context: Context) {
        // getEidComponent caches one eID graph for the whole process and creates it on first use,
        // so this fragment shares it with the other eID screens until releaseEidComponent clears
        // it.
        SofortIdentMainActivity.getEidComponent(context).inject(injectsHolder)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposal of the composition is tied to the view's lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ExternalMobileNumberVerificationFragmentContent(this@ExternalMobileNumberVerificationFragment)() }
        }

    companion object {
    }
}
