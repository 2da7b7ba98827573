/*
 * Read-only view of the stored login session: phone number, user and device identifiers, tokens
 * with their type and expiry values, and the authentication type. Numeric values are boxed Long,
 * so an absent value can be represented as null.
 */
package de.talrato.c24.base.data.login;

import kotlin.Metadata;

/**
 * Interface for login session management
 */
@Metadata
public interface LoginSessionStore {
    
    public abstract java.lang.String getPhoneNumber();
    
    public abstract java.lang.Long getUserId();
    
    public abstract java.lang.String getRefreshToken();
    
    public abstract java.lang.Long getTokenExpiry();
    
    public abstract java.lang.String getAccessToken();
    
    public abstract java.lang.String getDeviceId();

    public abstract java.lang.String getTokenType();

    public abstract java.lang.Long getAccessTokenExpiresAt();

    public abstract java.lang.String getAuthenticationType();
}
