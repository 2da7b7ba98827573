package de.talrato.c24.payment.moneytransfer.start.autosuggest.repository;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.q0;

import kotlinx.coroutines.flow.l;

/**
 * Source of autosuggest data. Recipients and templates are exposed as separate streams, with a
 * recipient search taking a query string.
 */
@Metadata
public interface AutosuggestRepository {
    l recipientsFlow();

    /**
     * Takes a Continuation, so the result may be delivered through it rather than through the
     * returned Object.
     */
    Object loadTemplates(Continuation continuation);

    q0 searchRecipients(String str);

    l templatesFlow();
}
