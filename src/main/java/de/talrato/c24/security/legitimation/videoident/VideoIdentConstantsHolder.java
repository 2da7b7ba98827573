/*
 * Holds one shared NavigationActionsFactory, built with a null argument; the private constructor
 * blocks instances.
 */
package de.talrato.c24.security.legitimation.videoident;

public final class VideoIdentConstantsHolder {
    public static final NavigationActionsFactory navigationActionsFactory = new NavigationActionsFactory(null);
    
    private VideoIdentConstantsHolder() {
    }
}
