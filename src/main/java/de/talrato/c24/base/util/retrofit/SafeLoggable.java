/*
 * Declares one method that returns a string form of the object for logging.
 */
package de.talrato.c24.base.util.retrofit;

import kotlin.Metadata;

@Metadata
public interface SafeLoggable {
    String getSafeLog();
}
