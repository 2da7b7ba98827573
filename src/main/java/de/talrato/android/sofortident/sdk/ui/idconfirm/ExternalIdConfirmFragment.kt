/*
 * Hosts the ID-confirm screen as a fragment whose whole view is a Compose tree. Dependencies are
 * injected in onAttach before anything reads them. The view model is created lazily through
 * createViewModelLazy, whose default factory wraps the injected creator. The composed content
 * receives the fragment itself.
 */
package de.talrato.android.sofortident.sdk.ui.idconfirm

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
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject

/**
 * Shows the data read from the ID document for the user to confirm or correct.
 */
class ExternalIdConfirmFragment : Fragment() {

    @Inject
    internal lateinit var creator: IdConfirmViewModel.Creator

    @Inject
    internal lateinit var navController: SofortIdentNavController

    /**
     * One Lazy is handed to the store, extras and factory producers below, so the owner it yields
     * is computed at most once. NONE skips synchronization, so it must be read from a single
     * thread only.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, IdConfirmOwnerProducer(IdConfirmFragmentProducer(this)))

    internal val viewModel: IdConfirmViewModel by createViewModelLazy(
        IdConfirmViewModel::class,
        IdConfirmStoreProducer(ownerDelegate),
        IdConfirmExtrasProducer(null, ownerDelegate),
        IdConfirmFactoryProducer(this, ownerDelegate),
    )

    /**
     * This getter builds a new factory on every read. creator is lateinit, so reading this before
     * onAttach has run throws UninitializedPropertyAccessException.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are already set when later
        // lifecycle steps or the view model lookup read them.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner, the fragment's
            // view lifecycle, is destroyed, so it lives exactly as long as this view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ExternalIdConfirmContent(this@ExternalIdConfirmFragment)() }
        }

    companion object {
        fun newInstance() = ExternalIdConfirmFragment()
    }
}
