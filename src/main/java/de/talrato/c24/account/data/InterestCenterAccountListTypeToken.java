/*
 * Captures List of InterestCenterAccount as a Gson TypeToken; subclassing keeps the element type
 * that erasure would otherwise drop at runtime.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class InterestCenterAccountListTypeToken extends TypeToken<List<? extends InterestCenterAccount>> {

}
