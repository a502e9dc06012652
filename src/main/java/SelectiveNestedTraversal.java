/*
 * Walks a parsed XML tree with an iterator created with a depth argument of 2, printing each node
 * as name=value. Whenever an element's id attribute equals A.SAMPLE, ignoring case, a second
 * iterator sharing the same adapter walks that element's subtree and prints it too, before the
 * outer walk continues.
 */
import com.myarch.treeiterator.DOMAdapter;
import com.myarch.treeiterator.TreeIterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SelectiveNestedTraversal {

        public void traverse(Node rootNode) {
        DOMAdapter domAdapter = new DOMAdapter();
        TreeIterator itr = new TreeIterator(rootNode, domAdapter, 2);
        Node node = null;
        while ((node = (Node)itr.next()) != null) {

            System.out.println(node.getNodeName() + "=" + node.getNodeValue());

            if (node instanceof Element) {
                // DOM getAttribute returns an empty string, not null, when the attribute is
                // absent, so equalsIgnoreCase is never called on null here.
                String id = ((Element)node).getAttribute("id");
                if (id.equalsIgnoreCase("A.SAMPLE")) {
                    // selective nested traversal
                    TreeIterator subTreeItr = new TreeIterator(node, domAdapter);
                    Node subNode = null;
                    while ((subNode = (Node)subTreeItr.next()) != null) {
                        System.out.println(subNode.getNodeName()
                                           + "=" + subNode.getNodeValue());
                    }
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

            SelectiveNestedTraversal app = new SelectiveNestedTraversal();
            app.traverse(ParserUtil.parse(xmlFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
