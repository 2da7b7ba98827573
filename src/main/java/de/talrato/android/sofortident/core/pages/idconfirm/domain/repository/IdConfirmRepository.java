/*
 * Declares how a case's customer data is read, offered as editable field options, updated and
 * finally confirmed, each keyed by a caseId string. Every method returns a coroutine Flow of
 * ResultWrapper that pairs a success type with BasicAppError, so callers collect the flow rather
 * than getting a value back directly.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.repository;

import de.talrato.android.sofortident.core.pages.idconfirm.api.model.SofortIdentCustomerDataFieldResponse;
import de.talrato.android.sofortident.core.pages.idconfirm.data.model.IdConfirmModel;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldResult;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldsRequest;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface IdConfirmRepository {
   @NotNull
   Flow<ResultWrapper<IdConfirmModel, BasicAppError>> getCustomerData(@NotNull String caseId);

   /**
    * The success side here is only a String, unlike the model types the other three methods
    * return.
    */
   @NotNull
   Flow<ResultWrapper<String, BasicAppError>> confirmCustomerData(@NotNull String caseId);

   @NotNull
   Flow<ResultWrapper<List<SofortIdentCustomerDataFieldResponse>, BasicAppError>> fetchCustomerDataFieldOptions(@NotNull String caseId);

   @NotNull
   Flow<ResultWrapper<UpdateDataFieldResult, BasicAppError>> updateCustomerData(@NotNull String caseId, @NotNull UpdateDataFieldsRequest updateDataFieldsRequest);
}
