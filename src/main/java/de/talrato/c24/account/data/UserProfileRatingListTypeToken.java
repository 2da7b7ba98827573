/*
 * Captures List of UserProfileRating as a Gson TypeToken; subclassing keeps the element type that
 * erasure would otherwise drop.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.database.userProfile.UserProfileRating;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class UserProfileRatingListTypeToken extends TypeToken<List<? extends UserProfileRating>> {

}
