/*
 * Captures List of InterestCenterTax as a Gson TypeToken; subclassing keeps the element type that
 * erasure would otherwise drop at runtime.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterTax;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class InterestCenterTaxListTypeToken extends TypeToken<List<? extends InterestCenterTax>> {
}
