/*
 * Contract for one debug menu entry. It has a title and a subtitle that can be both read and
 * replaced, and an execute action that receives an Activity and returns a boolean.
 */
package de.talrato.android.sofortident.sdk.debug;

import kotlin.Metadata;

@Metadata
public interface DebugMenuItem {
    
    public abstract boolean execute(@org.jetbrains.annotations.NotNull
    android.app.Activity activity);
    
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.String getSubtitle();
    
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.String getTitle();
    
    public abstract void setSubtitle(@org.jetbrains.annotations.NotNull
    java.lang.String p0);
    
    public abstract void setTitle(@org.jetbrains.annotations.NotNull
    java.lang.String p0);
}
