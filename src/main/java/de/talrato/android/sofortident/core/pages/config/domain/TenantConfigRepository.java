/*
 * Domain contract for loading a case's tenant configuration by case id, delivered as a Flow whose
 * results each carry either a CaseConfig or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.config.domain;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface TenantConfigRepository {
    @NotNull
    Flow<ResultWrapper<CaseConfig, BasicAppError>> getTenantConfigs(@NotNull String caseId);
}
