package de.talrato.c24.pages.banking.startpage.delegates

/**
 * The main account tile's shared state: [placeholder] is the amount the tile showed last, so the
 * next bind lets the ticker run from it to the new amount. Empty until the first bind.
 */
object MainAccountDelegate {
    var placeholder: String = ""
}
