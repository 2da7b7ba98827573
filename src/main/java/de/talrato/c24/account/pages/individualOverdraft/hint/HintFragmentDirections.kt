/*
 * Holds no actions of its own, and its constructor is private.
 */
package de.talrato.c24.account.pages.individualOverdraft.hint

public class HintFragmentDirections private constructor() {
  public companion object
}
