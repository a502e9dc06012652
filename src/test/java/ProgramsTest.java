/*
 * Runs each program's main with System.out captured, then checks the printed node sequence against
 * expected strings built from the shared constants below. The last test checks that
 * ParserUtil.parse reads a file in the encoding its XML declaration names.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * Each program on personnel.xml, as its main joins its parts.
 */
public class ProgramsTest extends TestCase {

    /**
     * The name=value lines that a program prints, without the whitespace that text nodes print.
     */
    private String print(Runnable program) {
        // The old stream is kept so the finally block restores it even when the program throws;
        // otherwise later output would go into a discarded buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            program.run();
        } finally {
            System.setOut(out);
        }
        // Collapsing each whitespace run to one space turns an indentation text node into "#text="
        // followed by a single separator, so the expected strings don't depend on line breaks.
        return bytes.toString().replaceAll("\\s+", " ").trim();
    }

    /**
     * The walk from the document node down to the first person, one node per line printed.
     */
    private static final String TO_PERSONS = "#document=null personnel=null #text= person=null";

    private static final String A_SAMPLE_BELOW = "#text= name=null #text= family=null #text=Worker"
        + " #text= given=null #text=Anna #text= #text= email=null #text=anna@example.com #text="
        + " link=null #text= #text=";

    private static final String OTHER_PERSONS = "person=null #text= person=null #text=";

    public void testFullTraversal() {
        String lines = print(() -> IterFullTraversal.main(new String[0]));
        assertTrue(lines, lines.startsWith(TO_PERSONS + " " + A_SAMPLE_BELOW));
        assertTrue(lines, lines.endsWith("given=null #text=Carl #text= #text= email=null"
                                         + " #text=carl@example.com #text= email=null"
                                         + " #text=carl.worker@example.com #text= #text="));
    }

    public void testMaxDepthTraversal() {
        assertEquals(TO_PERSONS + " #text= " + OTHER_PERSONS,
                     print(() -> IterMaxDepthTraversal.main(new String[0])));
    }

    public void testSelectiveSkipAndSetDepthTraversal() {
        String expected = TO_PERSONS + " " + A_SAMPLE_BELOW + " " + OTHER_PERSONS;
        assertEquals(expected, print(() -> SelectiveSkipTraversal.main(new String[0])));
        assertEquals(expected, print(() -> SelectiveSetDepthTraversal.main(new String[0])));
    }

    public void testSelectiveNestedTraversal() {
        assertEquals(TO_PERSONS + " person=null " + A_SAMPLE_BELOW + " " + OTHER_PERSONS,
                     print(() -> SelectiveNestedTraversal.main(new String[0])));
    }

    public void testParseDeclaredEncoding() throws Exception {
        File file = File.createTempFile("latin1", ".xml");
        file.deleteOnExit();
        // In ISO-8859-1 the ü is written as a single byte, which is not valid UTF-8, so the
        // expected text comes back only if the parser honours the declared encoding.
        Files.write(file.toPath(), ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><a>M\u00fcller</a>")
                    .getBytes("ISO-8859-1"));
        assertEquals("M\u00fcller", ParserUtil.parse(file.getPath()).getDocumentElement()
                     .getTextContent());
    }

}
