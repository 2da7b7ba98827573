/*
 * Turns helpers of the directed and undirected connection classes into a Guava Function, chosen by
 * an int kind fixed at construction. The owner is kept untyped and passed through as is.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class e implements Function {
    public final int a;
    public final Object b;

    public e(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    // The kind selects which connections helper is applied.
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return DirectedGraphConnections.a(this.b, obj);
            case 1:
                return DirectedGraphConnections.c(this.b, obj);
            // Only kind 2 casts its input, which must be a NodeConnection.
            case 2:
                return DirectedGraphConnections.b(this.b, (DirectedGraphConnections.NodeConnection) obj);
            // Kinds 3 and higher use the undirected helper.
            default:
                return UndirectedGraphConnections.a(this.b, obj);
        }
    }
}
