/*
 * Forwards each adapter event to the fragment's view model, reading fragment.viewModel when the
 * event fires rather than keeping its own reference.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main

import de.talrato.c24.account.pages.aragAccountProtection.main.viewModel.copyPolicyNumber

import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.AragCtaAdapterListener
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums.AragDocumentType
import de.talrato.c24.base.delegates.action.DelegateAction

class AdapterActionHandler(private val fragment: AragAccountProtectionMainFragment) : AragCtaAdapterListener {
    override fun onDocumentClicked(type: AragDocumentType) {
        fragment.viewModel.onDocumentClicked(type)
    }

    override fun onActionClicked() {
        fragment.viewModel.onActionClicked()
    }

    /**
     * Copies the insurance number shown in the header.
     */
    override fun onHeaderLongClick() {
        // Runs the copy in a coroutine in the view model's scope, which is cancelled when the view
        // model is cleared.
        fragment.viewModel.viewModelScope.launch {
            copyPolicyNumber(fragment.viewModel)
        }
    }

    override fun onAction(action: DelegateAction) {
        (action as AragCtaItemType).apply {
            fragment.viewModel.onCtaItemClicked(this)
        }
    }
}
