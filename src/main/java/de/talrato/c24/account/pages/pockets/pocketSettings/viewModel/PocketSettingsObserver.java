/*
 * Observes value changes for the pocket settings view model and routes them by a fixed type code.
 * An exemption order updates the exemption flag and amount. A reload trigger starts a loader
 * coroutine. A list updates the shared pocket invite count. The first and last cases mutate the
 * view model's shared viewState in place and then post a freshly mapped state to mediatorState, so
 * any field changed earlier by another case is carried along in the same emission.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel;

import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderEntity;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Pair;

public final class PocketSettingsObserver implements Observer {
    // 0: exemption order, 1: reload trigger, otherwise: list of shared pocket invites
    public final int type;
    public final PocketSettingsViewModel viewModel;

    /**
     * The type code must match what the observed source emits, because onChanged casts without
     * checking. For example, type 0 paired with a source of lists would throw ClassCastException.
     */
    public PocketSettingsObserver(PocketSettingsViewModel pocketSettingsViewModel, int i) {
        this.type = i;
        this.viewModel = pocketSettingsViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ExemptionOrderEntity exemptionOrderEntity = (ExemptionOrderEntity) obj;
                PocketSettingsViewModel pocketSettingsViewModel = this.viewModel;
                // A null entity means there is no exemption order: the flag becomes false and the
                // amount becomes null.
                pocketSettingsViewModel.viewState.hasExemptionOrder = exemptionOrderEntity != null;
                String str = exemptionOrderEntity != null ? exemptionOrderEntity.amount : null;
                PocketSettingsState pocketSettingsState = pocketSettingsViewModel.viewState;
                pocketSettingsState.exemptionOrderAmount = str;
                pocketSettingsViewModel.mediatorState.l(pocketSettingsViewModel.pocketSettingsDataManager.toViewState(pocketSettingsState));
                break;
            case 1:
                Pair trigger = (Pair) obj;
                PocketSettingsViewModel pocketSettingsViewModel2 = this.viewModel;
                // Because it is launched in viewModelScope, the reload is tied to the view model's
                // lifetime and is cancelled when the view model is cleared.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(pocketSettingsViewModel2), null, null, new PocketSettingsLoader(pocketSettingsViewModel2, trigger, null), 3);
                break;
            default:
                List list = (List) obj;
                PocketSettingsViewModel pocketSettingsViewModel3 = this.viewModel;
                // Only the size of the list is kept, so an empty list sets the count to 0. A null
                // value would throw at this call.
                pocketSettingsViewModel3.viewState.sharedPocketInviteCount = list.size();
                pocketSettingsViewModel3.mediatorState.l(pocketSettingsViewModel3.pocketSettingsDataManager.toViewState(pocketSettingsViewModel3.viewState));
                break;
        }
    }
}
