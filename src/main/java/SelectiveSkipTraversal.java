/*
 * Walks a parsed XML tree in full, printing each node as name=value, but prunes at depth 2: only
 * elements there whose id attribute equals A.SAMPLE, ignoring case, keep their children in the
 * walk. Pruning is done by calling skipChildren on the iterator right after the node has been
 * printed.
 */
import com.myarch.treeiterator.DOMAdapter;
import com.myarch.treeiterator.TreeIterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SelectiveSkipTraversal {

        public void traverse(Node rootNode) {
        int targetFilterDepth = 2;

        TreeIterator itr = new TreeIterator(rootNode, new DOMAdapter());
        Node node = null;
        while ((node = (Node)itr.next()) != null) {
            System.out.println(node.getNodeName()
                                  + "=" + node.getNodeValue());

            if (itr.getDepth() == targetFilterDepth) {
                if (node instanceof Element) {
                    String id = ((Element)node).getAttribute("id");
                    if (!id.equalsIgnoreCase("A.SAMPLE")) {
                        // selective skip traversal
                        itr.skipChildren();
                    }
                } else {
                    // Non-element nodes at depth 2, such as text nodes, are pruned as well, so
                    // below that depth only descendants of matching elements are printed.
                    itr.skipChildren();
                }
            }
        }
    }

        public static void main(String[] args) {
        try {
            String xmlFile = "personnel.xml";
            if (args.length == 1) {
                xmlFile = args[0];
            }

            SelectiveSkipTraversal app = new SelectiveSkipTraversal();
            app.traverse(ParserUtil.parse(xmlFile));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
