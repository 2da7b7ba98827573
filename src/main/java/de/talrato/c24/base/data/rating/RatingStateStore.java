/*
 * Tracks the rating prompt: whether to show it, whether the user has rated, and recording shown or
 * dismissed.
 */
package de.talrato.c24.base.data.rating;

import kotlin.Metadata;

@Metadata
public interface RatingStateStore {
    void dismissRating();

    boolean hasRated();

    void markRatingShown();

    boolean shouldShowRating();
}
