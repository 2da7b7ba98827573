/*
 * Hosts the eID authentication screen in a ComposeView. Its dependencies come from the eID
 * component rather than the main component. onAttach fills eidAuthenticationFragmentInjectsHolder,
 * and the view model factory is built from that holder's creator, so the holder must be filled
 * before the view model is first read. Back presses inside the composition are sent to
 * backPressEventFlow. The entry point and the PIN-changed flag are read from the arguments that
 * newInstance writes. On a fresh start, onViewCreated runs initEidViewModel in the view's
 * lifecycle scope.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationFragmentInjectsHolder
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationViewModel
import de.talrato.android.sofortident.core.pages.eid.EntryPoint
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The eID flow: reads the online ID card over NFC, in its own navigation host.
 */
class ExternalEidAuthenticationFragment : Fragment() {

    /**
     * Filled from the eID component when the fragment is attached.
     */
    internal val eidAuthenticationFragmentInjectsHolder = EidAuthenticationFragmentInjectsHolder()

    /**
     * The owner for the view model delegates is resolved only on its first read, with no locking,
     * so it must only be read from the main thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(FragmentProvider(this)))

    internal val viewModel: EidAuthenticationViewModel by createViewModelLazy(
        EidAuthenticationViewModel::class,
        ViewModelStoreProvider(ownerDelegate),
        CreationExtrasProvider(null, ownerDelegate),
        ViewModelFactoryProvider(this, ownerDelegate),
    )

    /**
     * Depends on the holder's creator, which only exists after the injection in onAttach.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(eidAuthenticationFragmentInjectsHolder.creator)

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressEventFlow = MutableSharedFlow<Unit>()

    override fun onAttach(context: Context) {
        // The eID component injects into the holder rather than the fragment, so the holder's
        // creator is set before super.onAttach runs.
        SofortIdentMainActivity.getEidComponent(context).inject(eidAuthenticationFragmentInjectsHolder)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // BackHandler takes over system back presses while this content is composed and emits
            // them through LaunchBackPressEmit. The screen itself is drawn inside
            // SofortIdentTheme.
            setContent { BackHandler(onBack = LaunchBackPressEmit(this@ExternalEidAuthenticationFragment)); SofortIdentTheme { EidBackgroundContent(this@ExternalEidAuthenticationFragment)() } }
        }

    @Suppress("DEPRECATION")
    internal val entryPoint: EntryPoint? by lazy {
        // From API 33 the typed getParcelable is used, and older versions fall back to the
        // deprecated untyped call. The value is null when there are no arguments or no entry
        // point. Because the property is lazy, it is read once and then cached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_ENTRY_POINT, EntryPoint::class.java)
        } else {
            arguments?.getParcelable(ARG_ENTRY_POINT)
        }
    }

    internal val displayPinChangedMessage: Boolean
        get() = arguments?.getBoolean(ARG_PIN_CHANGED) ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fresh start initialises the view model. Because the call runs in the view's
        // lifecycle scope, it is cancelled if the view is destroyed before it finishes.
        if (savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch { initEidViewModel() }
        }
    }

    companion object {
        private const val ARG_ENTRY_POINT = "entry_point"
        private const val ARG_PIN_CHANGED = "display_pin_changed_message"

        fun newInstance(entryPoint: EntryPoint, displayPinChangedMessage: Boolean) =
            ExternalEidAuthenticationFragment().apply {
                // The keys match the ones read back by entryPoint and displayPinChangedMessage.
                // The entry point is stored as a Parcelable.
                arguments = bundleOf(ARG_ENTRY_POINT to entryPoint, ARG_PIN_CHANGED to displayPinChangedMessage)
            }
    }
}
