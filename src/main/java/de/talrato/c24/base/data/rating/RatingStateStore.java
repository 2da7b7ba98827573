package de.talrato.c24.base.data.rating;

import kotlin.B;

/**
 * All four calls are synchronous; none of them suspends.
 */
@B
public interface RatingStateStore {
    void dismissRating();

    boolean hasRated();

    void markRatingShown();

    boolean shouldShowRating();
}
