/*
 * Read-only view of a deep link: its navigation target and destination id, extras, flags and path
 * segments, plus whether it is authenticated, an account state and a request code.
 */
package de.talrato.c24.base.deeplink.base;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.talrato.c24.base.data.account.AccountState;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface DeepLinkData {
    Bundle getExtras();

    int getFlags();

    List getSegments();

    boolean isAuthenticated();

    NavDirections getNavOptions();

    Integer getDestinationId();

    AccountState getAccountState();

    int getRequestCode();
}
