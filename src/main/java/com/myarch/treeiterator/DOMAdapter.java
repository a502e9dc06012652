package com.myarch.treeiterator;

import org.w3c.dom.Node;

/**
 * Gives TreeIterator the children of a DOM node. It keeps no state, so one adapter serves several
 * iterators at once.
 */
public class DOMAdapter {

    /**
     * Returns the child at index, or null past the last child.
     */
    public Object getChild(Object node, int index) {
        return ((Node)node).getChildNodes().item(index);
    }

}
