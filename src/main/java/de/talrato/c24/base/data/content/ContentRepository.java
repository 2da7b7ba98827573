/*
 * Repository contract around one-click content. Suspending calls fetch, update and clear the
 * content, while two Flows let callers observe what is stored, either singly or as a list.
 * setContentLoading lets callers mark a load in progress. The contract also fetches the allowed
 * phone prefixes.
 */
package de.talrato.c24.base.data.content;

import de.talrato.c24.base.usecases.oneClick.LoadOneClickContentContinuation;
import de.talrato.c24.base.usecases.oneClick.OneClickContentUpdate;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface ContentRepository {
    Object clearOneClickContent(Continuation continuation);

    Object fetchOneClickContent(Continuation continuation);

    Object getAllowedPhonePrefixes(Continuation continuation);

    Flow observeOneClickContent();

    Flow observeOneClickContentList();

    void setContentLoading(boolean loading);

    Object updateOneClickContent(OneClickContentUpdate oneClickContentUpdate, LoadOneClickContentContinuation continuation);
}
