/*
 * Declares storage for a host URL and a scheme, each written by a store method and read back by
 * its getter; both reads are declared never to return null.
 */
package de.talrato.android.sofortident.core.shared.data;

import kotlin.Metadata;

@Metadata
public abstract interface HostRepository {
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getScheme();
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String loadHostUrl();
    
    public abstract void storeHostUrl(@org.jetbrains.annotations.NotNull()
    java.lang.String hostUrl);
    
    public abstract void storeScheme(@org.jetbrains.annotations.NotNull()
    java.lang.String scheme);
}
