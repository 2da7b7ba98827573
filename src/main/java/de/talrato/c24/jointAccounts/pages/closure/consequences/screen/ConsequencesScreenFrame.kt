/*
 * Wraps a call to JointAccountClosureScreen as a function of a Composer and an int. It holds the
 * view model, state flow, modifier and both flag values, so the screen can be composed again later
 * with the same arguments.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel.ClosureConsequencesListener
import de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel.JointAccountClosureConsequencesUiState
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.StateFlow

class ConsequencesScreenFrame(private val viewModel: ClosureConsequencesListener,
                              private val state: StateFlow<JointAccountClosureConsequencesUiState>,
                              private val modifier: Modifier, private val changedFlags: Int,
                              private val defaultFlags: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used; instead the stored changedFlags, with its lowest bit
     * set, go through updateChangedFlags, and defaultFlags pass on as they are.
     */
    override fun invoke(composer: Composer, changed: Int) {
        JointAccountClosureScreen(viewModel, state, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
