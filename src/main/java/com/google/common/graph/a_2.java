/*
 * Adapts one of three static helpers of AbstractBaseGraph$2 to Guava's Function, chosen by an int
 * kind fixed at construction. The owner is passed as the first argument to each helper.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class a_2 implements Function {
    public final int a;
    public final AbstractBaseGraph$2 b;

    public a_2(AbstractBaseGraph$2 r1, int i) {
        this.a = i;
        this.b = r1;
    }

    // The kind selects which helper of the owner is applied.
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AbstractBaseGraph$2.d(this.b, obj);
            case 1:
                return AbstractBaseGraph$2.a(this.b, obj);
            // Any kind other than 0 or 1, such as 2 or -1, reaches helper b.
            default:
                return AbstractBaseGraph$2.b(this.b, obj);
        }
    }
}
