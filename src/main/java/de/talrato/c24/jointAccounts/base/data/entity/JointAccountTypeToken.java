/*
 * Gson TypeToken subclass that captures InvitationType, so the type survives erasure when Gson
 * converts to and from JSON.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.jointAccount.InvitationType;

import kotlin.Metadata;

@Metadata
public final class JointAccountTypeToken extends TypeToken<InvitationType> {
}
