/*
 * Source of suggestion data: recipients and templates are each exposed as a Flow, alongside a
 * string search and a template load.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.repository;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface AutosuggestRepository {
    Flow recipientsFlow();

    /**
     * The Continuation parameter makes this a Kotlin suspend function whose result comes back
     * through that continuation.
     */
    Object loadTemplates(Continuation continuation);

    Unit searchRecipients(String str);

    Flow templatesFlow();
}
