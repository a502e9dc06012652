/*
 * Parses an XML file into a DOM tree and prints each node the tree iterator yields as name=value,
 * one per line; main picks the file and passes the parsed document to traverse.
 */
import com.myarch.treeiterator.DOMAdapter;
import com.myarch.treeiterator.TreeIterator;

import org.w3c.dom.Node;

public class IterFullTraversal {

        public void traverse(Node rootNode) {
        TreeIterator itr = new TreeIterator(rootNode, new DOMAdapter());
        Node node = null;

        // The loop ends when next() returns null; elements have a null DOM node value, so they
        // print as name=null.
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

            IterFullTraversal app = new IterFullTraversal();
            app.traverse(ParserUtil.parse(xmlFile));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
