/*
 * Declares card assignment storage. Methods taking a Continuation are suspend functions returning
 * Object, while observeAssignment and observeAssignments return Flows to be collected.
 */
package de.talrato.c24.base.data.cardassignment;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface CardAssignmentDao {

    Object assignToAccount( String accountNumber, long logicalCardId, Continuation continuation );

    Object clearAssignments( Continuation continuation );

    Object getAssignment( String logicalCardId, Continuation continuation );

    Object updatePreferences( boolean isInitiallySubscribed, boolean isSubscribed, Continuation continuation );

    Flow observeAssignment( String logicalCardId );

    Flow observeAssignments();

    Object unassignFromAccount( String logicalCardId, Continuation continuation );
}
