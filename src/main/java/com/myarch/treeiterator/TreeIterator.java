package com.myarch.treeiterator;

import java.util.ArrayList;

/**
 * Walks the tree below a root depth first, in document order: a node, then its children. Each
 * call to next() returns one node, and null once the walk is over.
 *
 * A depth limit of -1 means no limit.
 */
public class TreeIterator {

    /**
     * The children of one node that the walk is in: the parent, the index of the child last
     * returned, and the depth down to which the subtree of each child is walked.
     */
    private static class Level {
        Object parent;
        int index = -1;
        int depthLimit;

        Level(Object parent, int depthLimit) {
            this.parent = parent;
            this.depthLimit = depthLimit;
        }
    }

    private DOMAdapter adapter;
    private int levelDepth;
    private int maxDepth = -1;

    // set until the first next() after setRoot
    private Object root;
    private Object current;
    // the depth down to which the subtree of the node last returned is walked
    private int depthLimit;
    // one level for each ancestor of the node last returned, so its depth is their count
    private ArrayList<Level> levels = new ArrayList<Level>();

    public TreeIterator(Object root, DOMAdapter adapter) {
        this(root, adapter, -1);
    }

    public TreeIterator(Object root, DOMAdapter adapter, int levelDepth) {
        this.adapter = adapter;
        this.levelDepth = levelDepth;
        setRoot(root);
    }

    public void setRoot(Object root) {
        this.root = root;
        current = null;
        levels.clear();
    }

    public void setMaxDepth(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public Object next() {
        if (root != null) {
            current = root;
            root = null;
            depthLimit = levelDepth;
            return current;
        }
        if (current == null) {
            return null;
        }

        int depth = getDepth();
        if ((depthLimit == -1 || depth < depthLimit) && (maxDepth == -1 || depth < maxDepth)) {
            levels.add(new Level(current, depthLimit));
        }
        while (!levels.isEmpty()) {
            Level level = levels.get(levels.size() - 1);
            current = adapter.getChild(level.parent, ++level.index);
            if (current != null) {
                depthLimit = level.depthLimit;
                return current;
            }
            levels.remove(levels.size() - 1);
        }
        return null;
    }

    public int getDepth() {
        return levels.size();
    }

    public int getIndex() {
        return levels.isEmpty() ? 0 : levels.get(levels.size() - 1).index;
    }

    public void skipChildren() {
        depthLimit = getDepth();
    }

    /**
     * Walks the children of the node last returned even past the level depth; each child starts
     * a new level of levelDepth levels below it.
     */
    public void moveToChildren() {
        depthLimit = levelDepth == -1 ? -1 : getDepth() + 1 + levelDepth;
    }

    /**
     * Walks the subtree of the node last returned down to levelDepth levels below that node.
     */
    public void setLevelDepth(int levelDepth) {
        depthLimit = levelDepth == -1 ? -1 : getDepth() + levelDepth;
    }

}
