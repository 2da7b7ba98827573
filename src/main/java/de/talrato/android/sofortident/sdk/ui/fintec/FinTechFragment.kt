/*
 * Embeds the FinTec bank login for a session in a ComposeView and relays every result status the
 * login reports. newInstance stores a FinTechConfig in the arguments. The config property reads it
 * lazily, on the first composition, which needs config.sessionKey.
 * SdkSofortFinTecHandler.FinTecCompose is called with that key and publishResult as its callback.
 * publishResult writes each status as a fragment result on the activity's fragment manager under
 * RESULT_STATUS.
 */
package de.talrato.android.sofortident.sdk.ui.fintec

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.talrato.android.sofortident.core.shared.utils.fintec.data.SofortIdentFinTechResultStatus
import de.talrato.android.sofortident.sdk.utils.fintec.FinTechConfig
import de.talrato.android.sofortident.sdk.utils.fintec.SdkSofortFinTecHandler

/**
 * The bank login of FinTec for the given session; each status of the wizard goes to the activity's
 * fragment results, where SdkSofortFinTecHandler.setFinTechResultListener picks it up.
 */
class FinTechFragment : Fragment() {

    @Suppress("DEPRECATION")
    private val config: FinTechConfig by lazy {
        // requireArguments throws if the fragment has no arguments.
        val args = requireArguments()
        // The typed getParcelable is used from API 33, and the deprecated untyped call below that.
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ARG_CONFIG, FinTechConfig::class.java)
        } else {
            args.getParcelable(ARG_CONFIG)
        }
        // A missing config throws IllegalStateException with this message, at the first read of
        // config, which is during composition.
        config ?: error("FinTech config not found")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A new SdkSofortFinTecHandler is created whenever this content composes.
                // publishResult is passed as a function reference and receives every status.
                SdkSofortFinTecHandler().FinTecCompose(config.sessionKey, Modifier.fillMaxSize(), ::publishResult)
            }
        }

    private fun publishResult(status: SofortIdentFinTechResultStatus) {
        // If the fragment is no longer attached, activity is null and the status is dropped.
        // Otherwise, if no listener for RESULT_STATUS is active, the fragment manager keeps only
        // the latest pending status.
        activity?.supportFragmentManager?.setFragmentResult(
            SdkSofortFinTecHandler.RESULT_STATUS,
            bundleOf(SdkSofortFinTecHandler.RESULT_VALUE to status),
        )
    }

    companion object {
        private const val ARG_CONFIG = "fin_tech_config"

        internal fun newInstance(config: FinTechConfig) = FinTechFragment().apply {
            // The key matches the one read by config; FinTechConfig is stored as a Parcelable.
            arguments = bundleOf(ARG_CONFIG to config)
        }
    }
}
