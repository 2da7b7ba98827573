/*
 * Declares a store for a single impressum URL: storeImpressumUrl writes it and getImpressumUrl
 * reads it, declared never null.
 */
package de.talrato.android.sofortident.core.shared.data;

import kotlin.Metadata;

@Metadata
public abstract interface ImpressumLinkRepository {
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getImpressumUrl();
    
    public abstract void storeImpressumUrl(@org.jetbrains.annotations.NotNull()
    java.lang.String url);
}
