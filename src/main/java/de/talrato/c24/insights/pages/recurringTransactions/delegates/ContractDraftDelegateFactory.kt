/*
 * Builds the adapter delegate's view holder setup for draft cards: one Compose state holds the
 * bound item, the content reads it, and each bind swaps it so the card recomposes.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun ContractDraftDelegateFactory(
    onFirstChange: (s: String) -> Unit,
    onSecondChange: (s: String) -> Unit,
    onThirdChange: (s: String) -> Unit,
): ContractDraftViewBindingConfig =
    {
        val component = mutableStateOf(ContractDraftDelegateData())
        binding.composeView.setContent {
            // A null contract renders nothing; showAmount, showDetails and showHeader become
            // isHighlighted, isCompact and isEnabled, and hasPadding picks 16dp or 0dp bottom
            // padding.
            component.value.contract?.let {
                ContractDraftCardRenderer(
                    recurringData = it,
                    isHighlighted = component.value.showAmount,
                    isCompact = component.value.showDetails,
                    isEnabled = component.value.showHeader,
                    onFirstChange = onFirstChange,
                    onSecondChange = onSecondChange,
                    onThirdChange = onThirdChange,
                    modifier =
                        Modifier.padding(
                            bottom = if (component.value.hasPadding) 16.dp else 0.dp,
                        ),
                )
            }
        }
        bind {
            // Runs on every bind; writing the state recomposes the content, which is set only
            // once, at creation.
            component.value = item
        }
    }
