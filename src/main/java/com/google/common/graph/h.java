/*
 * Static forwards to a Network's predecessors and successors for the given node.
 */
package com.google.common.graph;

public abstract class h {

    public static Iterable a(Network network, Object obj) {
        return network.predecessors(obj);
    }

    public static Iterable b(Network network, Object obj) {
        return network.successors(obj);
    }
}
