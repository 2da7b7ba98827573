/*
 * Captures List of InterestCenterOverviewMonth as a Gson TypeToken; the subclass records the
 * generic element type, which erasure would otherwise lose at runtime.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewMonth;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class InterestCenterOverviewMonthListTypeToken extends TypeToken<List<? extends InterestCenterOverviewMonth>> {

}
