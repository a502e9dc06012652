/*
 * Prints a parsed XML tree as name=value lines using an iterator created with a level depth of 2,
 * changing that limit during the walk. When a node at depth 2 is an element whose id equals
 * A.SAMPLE, ignoring case, setLevelDepth(-1) is called on the same iterator before the next call
 * to next().
 */
import com.myarch.treeiterator.DOMAdapter;
import com.myarch.treeiterator.TreeIterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SelectiveSetDepthTraversal {

        public void traverse(Node rootNode) {
        int targetFilterDepth = 2;

        TreeIterator itr = new TreeIterator(rootNode, new DOMAdapter(),
                                            targetFilterDepth);
        Node node = null;
        while ((node = (Node)itr.next()) != null) {
            System.out.println(node.getNodeName()
                                  + "=" + node.getNodeValue());

            // The instanceof check before the cast keeps text and other non-element nodes at depth
            // 2 from raising a ClassCastException.
            if (itr.getDepth() == targetFilterDepth && node instanceof Element) {
                String id = ((Element)node).getAttribute("id");
                if (id.equalsIgnoreCase("A.SAMPLE")) {
                        // selective set depth traversal
                    itr.setLevelDepth(-1);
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

            SelectiveSetDepthTraversal app = new SelectiveSetDepthTraversal();
            app.traverse(ParserUtil.parse(xmlFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
