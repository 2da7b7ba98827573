/*
 * Suspending data operations for account closure: start it, confirm it with a password and an
 * IBAN, and load and send the closure survey.
 */
package de.talrato.c24.account.pages.closure.data;

import de.talrato.c24.account.pages.closure.verification.viewmodel.SubmitPasswordContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface AccountClosureRepository {
    /**
     * Seen from Java, each method returns either the coroutine suspension marker or its result.
     */
    Object startAccountClosure(Continuation continuation);

    /**
     * Its last parameter is a SubmitPasswordContinuation, not a plain Continuation.
     */
    Object confirmAccountClosure(
            String closureUuid,
            String accountPassword,
            String iban,
            SubmitPasswordContinuation submitPasswordContinuation
    );

    Object getClosureSurveyTypes(
            String surveyType,
            Continuation continuation
    );

    Object postClosureSurvey(
            String surveyUuid,
            AccountClosureSurveyRequest accountClosureSurveyRequest,
            Continuation continuation
    );
}
