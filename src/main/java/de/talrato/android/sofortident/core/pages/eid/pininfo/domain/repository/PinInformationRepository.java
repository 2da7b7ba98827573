/*
 * Declares the read side for PIN information: given an entry URL, it returns a coroutine Flow of
 * ResultWrapper values, typed with a PinInformation list and a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository;

import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformation;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import java.util.List;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public abstract interface PinInformationRepository {
   /**
    * The entry URL must not be null, and results are received only by collecting the returned
    * Flow.
    */
   @NotNull
   public abstract Flow<ResultWrapper<List<PinInformation>, BasicAppError>> getPinInformation(@NotNull String entryUrl);
}
