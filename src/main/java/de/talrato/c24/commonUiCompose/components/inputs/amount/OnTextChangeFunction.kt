/*
 * Bound reference to onTextChange that stores a new amount on the view and reports it to the text
 * listener as formatted text.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import kotlin.jvm.internal.FunctionReference

class OnTextChangeFunction(receiver: Any?) : FunctionReference(
    /* arity = */ 1,
    /* receiver = */ receiver,
    /* owner = */ AmountEditTextViewWrapperView::class.java,
    /* name = */ "onTextChange",
    /* signature = */ "onTextChange(D)V",
    /* bindingFlags = */ 0
), Function1<Double, Unit> {
    override fun invoke(value: Double) {
        val view = receiver as AmountEditTextViewWrapperView
        val currentValue = view.currentValue
        // Setting an equal value again changes nothing and calls no listener.
        if (currentValue.value != value) {
            currentValue.value = value
            // Two decimal places with a decimal comma
            val text = String.format("%.2f", value).replace(".", ",")
            view.onTextChangeListener?.invoke(text)
        }
    }
}
