/*
 * Declares the SCA operations, keyed by a transaction id and, for several steps, an SCASource; the
 * repository also serves as a NotificationDataSource. Methods whose last parameter is a
 * Continuation are called from Kotlin as suspending functions. clearScaState runs synchronously,
 * and observeScaState returns a Flow for ongoing updates.
 */
package de.talrato.c24.base.data.banking.sca;

import de.talrato.c24.base.data.banking.sca.enums.SCASource;
import de.talrato.c24.base.notifications.data.NotificationDataSource;
import de.talrato.c24.sca.pages.base.overview.viewmodel.ObserveOverviewContinuation;
import de.talrato.c24.sca.pages.base.overview.viewmodel.UpdateOverviewContinuation;
import de.talrato.c24.sca.pages.finapi.overview.viewmodel.ConfirmContinuationImpl;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface ScaRepository
extends NotificationDataSource {
    Object fetchScaStatus(String transactionId, Continuation continuation);

    Object startSca(String transactionId, CharSequence token, SCASource source, Continuation continuation);

    Object processScaResult(String transactionId, String resultUrl, SCASource source, Continuation continuation);

    /**
     * observeOverview and updateOverview take specific view-model continuation types instead of a
     * plain Continuation, so only those continuations can drive them.
     */
    Object observeOverview(String transactionId, ObserveOverviewContinuation continuation);

    Object resumeSca(String transactionId, CharSequence token, SCASource source, Continuation continuation);

    Object cancelSca(String transactionId, Continuation continuation);

    void clearScaState();

    Object updateOverview(String transactionId, UpdateOverviewContinuation continuation);

    Flow observeScaState();

    Object refreshScaStatus(String transactionId, Continuation continuation);

    Object confirmSca(String transactionId, SCASource source, ConfirmContinuationImpl continuation);

    Object completeSca(String transactionId, SCASource source, Continuation continuation);
}
