/*
 * Suspending contract for fetching deep links, either for a contract id with three flags or for a
 * plain identifier with one flag. Results arrive through the Continuation.
 */
package de.talrato.c24.base.data.comparison;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ComparisonLinkRepository {
    Object fetchContractDeepLink(String contractId, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String value, Continuation continuation);

    Object fetchDeepLink(String identifier, String value, boolean flag, Continuation continuation);
}
