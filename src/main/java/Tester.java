/*
 * JUnit 3 tests for the tree iterator over personnel.xml, which setUp re-parses into the shared
 * static document before each test. testFull counts every node of an unrestricted walk and tracks
 * the deepest level reached; testSkip and testChildren both restrict the walk at depth 2 to
 * elements whose id is B.EXAMPLE, one through skipChildren and the other through an iterator
 * created with a depth argument plus moveToChildren, and both expect 23 nodes and depth 5.
 */
import com.myarch.treeiterator.DOMAdapter;
import com.myarch.treeiterator.TreeIterator;

import java.io.FileReader;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

public class Tester extends TestCase {

    public static final String TEST_XML_FILE = "personnel.xml";

    private DOMAdapter domAdapter;

    /**
     * Static and reassigned in setUp, so each test reads the document parsed just before it ran.
     */
    static Document xdoc;

    public Tester(String name) {
        super(name);
        domAdapter = new DOMAdapter();
    }

    protected void setUp() throws Exception {
        DOMParser parser = new DOMParser();
        parser.parse(new InputSource(new FileReader(TEST_XML_FILE)));
        xdoc = parser.getDocument();
    }

    public void testFull() {
        TreeIterator itr = new TreeIterator(xdoc, domAdapter);
        int count = 0;
        int maxDepth = -1;
        Node node = null;

        while ((node = (Node)itr.next()) != null) {
            count++;

            if (itr.getDepth() > maxDepth) {
                maxDepth = itr.getDepth();
            }
        }

        System.out.println("Count:"+count);
        // The expected 54 nodes and maximum depth 5 are tied to the contents of personnel.xml;
        // editing that file changes what this assertion needs.
        Assert.assertTrue("full traversal", count == 54 && maxDepth == 5);
    }

    public void testSkip() {
        int filterDepth = 2;
        String attrName = "id";
        String attrValue = "B.EXAMPLE";
        int count = 0;
        int maxDepth = -1;

        TreeIterator itr = new TreeIterator(xdoc, domAdapter);
        Node node = null;

        while ((node = (Node)itr.next()) != null) {
            count++;

            if (itr.getDepth() > maxDepth) {
                maxDepth = itr.getDepth();
            }

            if (itr.getDepth() == filterDepth) {
                if (node instanceof Element) {
                    String attr = ((Element)node).getAttribute(attrName);
                    if (!attr.equalsIgnoreCase(attrValue)) {
                        itr.skipChildren();
                    }
                } else {
                    // Non-element nodes at depth 2 are pruned too, and the expected count of 23
                    // depends on that.
                    itr.skipChildren();
                }
            }
        }

        System.out.println("Count:"+count);
        Assert.assertTrue("skip traversal", count == 23 && maxDepth == 5);
    }

    public void testChildren() {
        int filterDepth = 2;
        String attrName = "id";
        String attrValue = "B.EXAMPLE";
        int count = 0;
        int maxDepth = -1;

        TreeIterator itr = new TreeIterator(xdoc, domAdapter, filterDepth);
        Node node = null;

        while ((node = (Node)itr.next()) != null) {
            count++;

            if (itr.getDepth() > maxDepth) {
                maxDepth = itr.getDepth();
            }

            // Unlike testSkip, there is no depth check here; any element with a matching id
            // triggers moveToChildren.
            if (node instanceof Element) {
                String attr = ((Element)node).getAttribute(attrName);
                if (attr.equalsIgnoreCase(attrValue)) {
                    itr.moveToChildren();
                }
            }
        }

        System.out.println("Count:"+count);
        Assert.assertTrue("moveToChildren traversal", count == 23 && maxDepth == 5);
    }

    /**
     * Prints depth:index:name and, only for text nodes whose value is not blank after trimming,
     * appends =value.
     */
    private void printNode(Node node, TreeIterator itr) {
        System.out.print(itr.getDepth() + ":" + itr.getIndex() + ":");
        System.out.print(node.getNodeName());
        if (node instanceof Text && !node.getNodeValue().trim().equals("")) {
            System.out.print("=" + node.getNodeValue());
        }
        System.out.println();
    }

    public static void main(String args[]) {
        try {
            TestRunner.run(Tester.class);
        } catch (Exception e) {
            System.err.println("TreeTH: Exception:");
            e.printStackTrace();
        }
    }

}
