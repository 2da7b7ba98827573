/*
 * Contract for storing, reading and clearing a set of cookie strings.
 */
package de.talrato.android.sofortident.core.shared.utils;

import java.util.Set;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface CookieUtils {
   void setCookies(@NotNull Set<String> cookies);

   @NotNull
   Set<String> getCookies();

   void clearCookies();
}
