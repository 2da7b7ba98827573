/*
 * Callback contract with one method taking no arguments and returning nothing.
 */
package de.talrato.c24.pages.banking.startpage.delegates;

public interface ActionListener {

    void onPrimaryAction();


}
