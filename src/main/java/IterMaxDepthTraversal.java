/*
 * Prints the parsed XML tree only down to the depth of the first element named person. A first
 * pass walks until that element appears and records the iterator's depth there; the same iterator
 * is then reset to the root, given that depth as its maximum and walked again, printing name=value
 * per node.
 */
import com.myarch.treeiterator.DOMAdapter;
import com.myarch.treeiterator.TreeIterator;

import org.w3c.dom.Node;

public class IterMaxDepthTraversal {

        public void traverse(Node rootNode) {
        TreeIterator itr = new TreeIterator(rootNode, new DOMAdapter());

        // Stays -1 if no person element is found, and is then passed unchanged to setMaxDepth.
        int personDepthLevel = -1;
        Node node = null;
        while ((node = (Node)itr.next()) != null) {
            if (node.getNodeName().equals("person")) {
                personDepthLevel = itr.getDepth();
                break;
            }
        }
        itr.setRoot(rootNode);
        itr.setMaxDepth(personDepthLevel);
        node = null;
        while ((node = (Node)itr.next()) != null) {
            System.out.println(node.getNodeName()
                               + "=" + node.getNodeValue());
        }
    }

        public static void main(String[] args) {
        try {
            String xmlFile = "personnel.xml";
            if (args.length == 1) {
                xmlFile = args[0];
            }

            IterMaxDepthTraversal app = new IterMaxDepthTraversal();
            app.traverse(ParserUtil.parse(xmlFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
