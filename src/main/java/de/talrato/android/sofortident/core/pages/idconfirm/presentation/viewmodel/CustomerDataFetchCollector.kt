/*
 * Routes each emitted fetch result to the view model. A Success hands only its IdConfirmModel data
 * to the success handler, while an Error passes the whole wrapper on to the error handler.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.pages.idconfirm.data.model.IdConfirmModel
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the results of IdConfirmViewModel#fetchCustomerDataInputOption().
 * Updates the ViewModel once a result is Success or Error
 */
internal class CustomerDataFetchCollector(private val model: IdConfirmViewModel) :
    FlowCollector<ResultWrapper<IdConfirmModel, BasicAppError>> {
    override suspend fun emit(wrapper: ResultWrapper<IdConfirmModel, BasicAppError>) {
        // Each emission is handled before emit returns, so the view model receives the results in
        // the order the flow produces them.
        when (wrapper) {
            is ResultWrapper.Success -> model.handleCustomerDataFetchSuccessResult(wrapper.data)
            is ResultWrapper.Error -> model.handleCustomerDataFetchErrorResult(wrapper)
        }
    }
}
