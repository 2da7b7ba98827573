/*
 * Holds one shared GetTokenRequestorsRequest, built with a null argument; the private constructor
 * blocks instances.
 */
package de.talrato.c24.security.legitimation.videoident;

public final class VideoIdentCompanionHolder {
    public static final GetTokenRequestorsRequest getTokenRequestorsRequest = new GetTokenRequestorsRequest(null);
    
    private VideoIdentCompanionHolder() {
    }
}
