/*
 * Declares two operations, fetchStatus and submit, each taking a continuation and returning
 * Object, the shape Kotlin suspend functions have from Java.
 */
package de.talrato.c24.kws.data.repository;

import de.talrato.c24.kws.domain.ProviderContinuation;
import de.talrato.c24.kws.domain.ServiceResponseContinuation;

import kotlin.Metadata;

@Metadata
public interface AccountChangeSubmissionRepository {
    Object fetchStatus(ServiceResponseContinuation serviceResponseContinuation);

    Object submit(ProviderContinuation providerContinuation);
}
