package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Stateless singleton; INSTANCE is the only object, as the constructor is private.
 */
public final class HeaderSection {
    
    public static final HeaderSection INSTANCE = new HeaderSection();
    
    private HeaderSection() {
    }
    
}
