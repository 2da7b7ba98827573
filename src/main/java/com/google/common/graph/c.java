/*
 * Wraps one of three owner types behind a single Function, keeping the owner as a plain Object.
 * Because it is cast for each call, an owner or argument of the wrong type for the chosen kind
 * fails with ClassCastException.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class c implements Function {
    public final int a;
    public final Object b;

    public c(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    // The kind selects the owner type and the helper that is applied.
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return AbstractNetwork$1$1.a((AbstractNetwork$1$1) this.b, obj);
            // Kinds 1 and higher also require the input to be an EndpointPair.
            case 1:
                return Graphs$TransposedGraph$1.a((Graphs$TransposedGraph$1) this.b, (EndpointPair) obj);
            default:
                return AbstractValueGraph.a((ValueGraph) this.b, (EndpointPair) obj);
        }
    }
}
