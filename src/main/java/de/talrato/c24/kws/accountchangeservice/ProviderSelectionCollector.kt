/*
 * Flow collector that sets up the provider-specific views for each AccountChangeProvider it
 * receives. Check24 shows the Check24 content and a start button bound to Check24ClickListener.
 * Finleap shows a pager with a page indicator and a next button bound to ContinueClickListener.
 * Every branch does nothing when the fragment's binding is null, and Check24WebView changes no
 * views at all. The start button is made visible here after hideProviderViews hid it during
 * loading.
 */
package de.talrato.c24.kws.accountchangeservice

import android.view.View
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.kws.data.AccountChangeProvider
import de.talrato.c24.kws.data.network.AccountChangeServiceProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents logic for collecting provider information.
 * Also this collector sets up the views using information from AccountChangeProvider.
 */
class ProviderSelectionCollector(private val fragment: AccountChangeServiceFragment) : FlowCollector<AccountChangeProvider> {
    override suspend fun emit(value: AccountChangeProvider) {
        // The when is exhaustive over the three providers, so adding a provider forces a new
        // branch.
        when (value.accountChangeServiceProvider) {
            AccountChangeServiceProvider.Check24 -> {
                val binding = fragment.binding
                if (binding != null) {
                    with(binding) {
                        accountChangeFinleap.isVisible = false
                        accountChangeCheck24.isVisible = true
                        val buttonText = fragment.getString(R.string.account_change_service_check24_button)

                        with(changeServiceStartButton) {
                            text = buttonText
                            visibility = View.VISIBLE
                            setDebouncedClickAction(Check24ClickListener(fragment))
                        }
                    }
                }
            }

            AccountChangeServiceProvider.Finleap -> {
                val binding = fragment.binding
                if (binding != null) {
                    with(binding) {
                        accountChangeFinleap.isVisible = true
                        accountChangeCheck24.isVisible = false

                        val buttonText = fragment.getString(R.string.next)
                        with(changeServiceStartButton) {
                            text = buttonText
                            // Each Finleap emission creates a new adapter and attaches the
                            // indicator to the pager again.
                            val adapter = ProviderPagerAdapter()
                            pager.adapter = adapter
                            pageIndicator.attachToPager(pager)
                            visibility = View.VISIBLE
                            setDebouncedClickAction(ContinueClickListener(fragment))
                        }
                    }
                }
            }

            // The views keep their current visibility, for example still hidden after loading.
            AccountChangeServiceProvider.Check24WebView -> {
                // no views to set up for this provider
            }
        }
    }
}
