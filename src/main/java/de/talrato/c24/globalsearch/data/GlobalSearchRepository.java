/*
 * Declares the global search data operations as Kotlin suspend functions seen from Java. Each one
 * takes its continuation last and returns Object, and recent history comes back as a Flow.
 */
package de.talrato.c24.globalsearch.data;

import de.talrato.c24.globalsearch.usecase.CacheExpiryContinuation;
import de.talrato.c24.globalsearch.usecase.SubmitSearchContinuation;

import kotlin.Metadata;

@Metadata
public interface GlobalSearchRepository {
  Object fetchSuggestions(String query, SuggestionsContinuation $completion);

  Object fetchSearchResults(final String query, final SearchResultsContinuation $completion);

  Object fetchProfileFeatures(final CacheExpiryContinuation $completion);

  Object fetchMoreTabFeatures(final CacheExpiryContinuation $completion);

  Object submitSearch(final String query, final SubmitSearchContinuation $completion);

  kotlinx.coroutines.flow.Flow observeRecentHistory();
}
