/*
 * Parses an XML file with the Xerces DOM parser and returns the resulting Document, passing up
 * FileNotFoundException for a missing file and SAXException for malformed XML.
 */
import java.io.FileNotFoundException;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ParserUtil {

    public static Document parse(String xmlFile)
        throws IOException, FileNotFoundException, SAXException {
        DOMParser parser = new DOMParser();
        parser.parse(new InputSource(new FileInputStream(xmlFile)));
        return parser.getDocument();
    }

}
