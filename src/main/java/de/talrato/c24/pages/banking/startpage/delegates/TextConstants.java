/*
 * Singleton holder whose placeholder string is a mutable static shared by every user.
 */
package de.talrato.c24.pages.banking.startpage.delegates;

public final class TextConstants {
    
    public static final TextConstants INSTANCE = new TextConstants();
    
    public static String placeholder = "";
    
    private TextConstants() {
    }
    
}
