/*
 * Contract for reading the build version and the project name, each as a non-null string.
 */
package de.talrato.android.sofortident.core.shared.domain.repository;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface BuildInfoRepository {
    @NotNull
    String getBuildVersion();

    @NotNull
    String getProjectName();
}
