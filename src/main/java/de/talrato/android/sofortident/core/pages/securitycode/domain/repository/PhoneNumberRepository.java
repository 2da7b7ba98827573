/*
 * Reads and updates a case's phone number by case id; both methods return a coroutine Flow of
 * ResultWrapper carrying either the result model or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.repository;

import de.talrato.android.sofortident.core.pages.securitycode.domain.model.PhoneUpdateResult;
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UserPhoneNumber;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface PhoneNumberRepository {
   @NotNull
   Flow<ResultWrapper<UserPhoneNumber, BasicAppError>> getPhoneNumber(@NotNull String caseId);

   @NotNull
   Flow<ResultWrapper<PhoneUpdateResult, BasicAppError>> updatePhoneNumber(@NotNull String caseId, long number);
}
