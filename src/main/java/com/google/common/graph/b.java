/*
 * Adapts a lookup on a Network to Guava's Function, chosen by an int kind fixed at construction.
 * Kind 0 calls incidentNodes directly; the other kinds go through ImmutableNetwork helpers.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class b implements Function {
    public final int a;
    public final Network b;

    public b(Network network, int i) {
        this.a = i;
        this.b = network;
    }

    // The kind selects which network lookup is applied.
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return this.b.incidentNodes(obj);
            case 1:
                return ImmutableNetwork.b(this.b, obj);
            // Every kind other than 0 or 1 uses helper a.
            default:
                return ImmutableNetwork.a(this.b, obj);
        }
    }
}
