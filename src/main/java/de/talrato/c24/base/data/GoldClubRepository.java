/*
 * Suspending fetch of gold club info, plus a synchronous getter for it.
 */
package de.talrato.c24.base.data;

import de.talrato.c24.base.data.user.models.GoldClubInfo;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface GoldClubRepository {
    Object fetchGoldClubInfo(Continuation continuation);

    GoldClubInfo getGoldClubInfo();
}
