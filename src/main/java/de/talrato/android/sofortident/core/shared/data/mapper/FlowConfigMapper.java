package de.talrato.android.sofortident.core.shared.data.mapper;

import de.talrato.android.sofortident.core.shared.data.api.model.TestConfigResponse;
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps a case id and an optional test configuration to a domain FlowCaseConfig.
 */
@Metadata
public interface FlowConfigMapper {
   /**
    * Must return a config even when testConfig is null; only caseId is always required.
    */
   @NotNull
   FlowCaseConfig map(@NotNull String caseId, @Nullable TestConfigResponse testConfig);
}
