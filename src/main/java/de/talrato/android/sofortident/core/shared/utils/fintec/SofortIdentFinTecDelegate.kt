package de.talrato.android.sofortident.core.shared.utils.fintec

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import de.talrato.android.sofortident.core.shared.utils.fintec.data.SofortIdentFinTechResultStatus

/**
 * The fintec flow is offered either as a Fragment or as a composable, and both are keyed by the
 * caseId of the case. (Source form of the compiled SofortIdentFinTecDelegate.java.)
 */
interface SofortIdentFinTecDelegate {
    @Deprecated(message = "")
    fun createFinTecFragment(caseId: String): Fragment

    @Composable
    fun FinTecCompose(caseId: String, modifier: Modifier, onResult: (SofortIdentFinTechResultStatus) -> Unit)

    /**
     * The listener receives SofortIdentFinTechResultStatus values tied to the given fragment.
     */
    fun setFinTechResultListener(fragment: Fragment, listener: (SofortIdentFinTechResultStatus?) -> Unit)
}
