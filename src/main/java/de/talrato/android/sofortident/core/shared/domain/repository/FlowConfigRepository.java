/*
 * Contract for loading the flow configuration of one case, given the case id, through a Kotlin
 * suspending call.
 */
package de.talrato.android.sofortident.core.shared.domain.repository;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface FlowConfigRepository {
    /**
     * Suspending function in continuation-passing form: the Continuation receives a ResultWrapper
     * typed with FlowCaseConfig and BasicAppError, and the Object return may be the coroutine
     * suspension marker rather than a value.
     */
    @Nullable
    Object getFlowConfig(@NotNull String caseId, @NotNull Continuation<? super ResultWrapper<FlowCaseConfig, BasicAppError>> continuation);
}
