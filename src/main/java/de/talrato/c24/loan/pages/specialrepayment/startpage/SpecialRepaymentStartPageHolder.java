/*
 * Exposes the StartSpecialRepaymentFragmentArgs companion object as a static constant, and the
 * private constructor stops the holder being instantiated.
 */
package de.talrato.c24.loan.pages.specialrepayment.startpage;

public final class SpecialRepaymentStartPageHolder {
    public static final StartSpecialRepaymentFragmentArgs.Companion factory = StartSpecialRepaymentFragmentArgs.Companion;

    private SpecialRepaymentStartPageHolder() {

    }
}
