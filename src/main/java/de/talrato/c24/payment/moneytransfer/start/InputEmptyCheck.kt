package de.talrato.c24.payment.moneytransfer.start

import com.google.android.material.textfield.TextInputLayout

/**
 * True when the layout's text field holds no text (or the layout has no text field yet).
 */
fun TextInputLayout.isInputEmpty(): Boolean = editText?.text.isNullOrEmpty()

/**
 * The input check as the start page's text watchers call it on the fragment.
 */
fun MoneyTransferStartFragment.isInputEmpty(inputLayout: TextInputLayout): Boolean = inputLayout.isInputEmpty()
