/*
 * Hosts the PIN migration screen in a ComposeView, backed by PinMigrationViewModel. onAttach has
 * the eID component inject pinMigrationFragmentInjectsHolder. The view model factory is built from
 * the holder's creator, so the view model may only be read after attachment. PinMigrationContent
 * receives this fragment, and back presses for the screen travel through backPressEventFlow. No
 * arguments are read.
 */
package de.talrato.android.sofortident.sdk.ui.eid.pinmigration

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
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationFragmentInjectsHolder
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Changes the transport PIN of the online ID card into an own PIN.
 */
class PinMigrationFragment : Fragment() {

    /**
     * Filled from the eID component when the fragment is attached.
     */
    internal val pinMigrationFragmentInjectsHolder = PinMigrationFragmentInjectsHolder()

    /**
     * The owner for the view model delegates is resolved on first use with
     * LazyThreadSafetyMode.NONE, so it must only be read from the main thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, PinMigrationViewModelsDefault2(PinMigrationViewModelsDefault1(this)))

    internal val viewModel: PinMigrationViewModel by createViewModelLazy(
        PinMigrationViewModel::class,
        PinMigrationViewModelsDefault3(ownerDelegate),
        PinMigrationViewModelsDefault4(null, ownerDelegate),
        PinMigrationViewModelsDefault5(this, ownerDelegate),
    )

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(pinMigrationFragmentInjectsHolder.creator)

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressEventFlow = MutableSharedFlow<Unit>()

    override fun onAttach(context: Context) {
        // The eID component fills the holder before super.onAttach runs.
        SofortIdentMainActivity.getEidComponent(context).inject(pinMigrationFragmentInjectsHolder)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // PinMigrationContent receives the fragment itself and reaches its view model and
            // back-press flow through it.
            setContent { PinMigrationContent(this@PinMigrationFragment).Content() }
        }

    companion object {
    }
}
