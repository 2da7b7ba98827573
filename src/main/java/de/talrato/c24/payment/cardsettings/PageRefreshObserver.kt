/*
 * Watches a navigation result bundle. A null bundle, or a false or missing
 * card_settings_page_refresh flag, does nothing; a true flag schedules a card reload two seconds
 * later on the view model scope.
 */
package de.talrato.c24.payment.cardsettings

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.delay

class PageRefreshObserver(private val fragment: CardSettingsFragment
): (Bundle?) -> Unit {
    override fun invoke(bundle: Bundle?) {
        if(bundle?.getBoolean("card_settings_page_refresh") == true) {
            // Refresh cards after a short delay
            val viewModel = fragment.viewModel
            CoroutineUtils.launch(viewModel.viewModelScope) {
                delay(2000L)
                viewModel.loadCardSettings()
            }
            // The removal runs immediately; the delay applies only to the coroutine's reload.
            fragment.getSavedStateHandle()?.remove<Bundle>("nav_graph_data_shared_key")
        }
    }
}
