import com.myarch.treeiterator.DOMAdapter;
import com.myarch.treeiterator.TreeIterator;

import java.io.StringReader;

import junit.framework.TestCase;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The rules that the programs and Tester do not reach.
 */
public class TreeIteratorTest extends TestCase {

    /**
     * The rest of the walk, each node as its name, depth and index.
     */
    private String rest(TreeIterator itr) {
        String names = "";
        Node node = null;
        while ((node = (Node)itr.next()) != null) {
            names += " " + node.getNodeName() + itr.getDepth() + ":" + itr.getIndex();
        }
        return names.trim();
    }

    public void testDepthRules() throws Exception {
        DOMParser parser = new DOMParser();
        parser.parse(new InputSource(new StringReader("<a><b><c><d/></c></b><e><f/></e></a>")));
        Node root = parser.getDocument().getDocumentElement();
        TreeIterator itr = new TreeIterator(root, new DOMAdapter(), 1);

        // setLevelDepth ends with the subtree of the node it was called on
        assertEquals(root, itr.next());
        itr.next();
        itr.setLevelDepth(-1);
        assertEquals("c2:0 d3:0 e1:1", rest(itr));
        assertNull(itr.next());

        // setRoot starts over with the settings kept; maxDepth caps moveToChildren
        itr.setRoot(root);
        itr.setMaxDepth(2);
        assertEquals(root, itr.next());
        itr.next();
        itr.moveToChildren();
        assertEquals("c2:0 e1:1", rest(itr));
    }

}
