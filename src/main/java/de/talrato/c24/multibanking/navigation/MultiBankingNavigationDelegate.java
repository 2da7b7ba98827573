/*
 * Declares one navigation operation that takes a non-null connection id string.
 */
package de.talrato.c24.multibanking.navigation;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface MultiBankingNavigationDelegate {

    void navigateToBankConnectionDetailScreen(@NotNull final String finTSConnectionId);
}
