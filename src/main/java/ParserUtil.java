import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ParserUtil {

    public static Document parse(String xmlFile)
        throws IOException, FileNotFoundException, SAXException {
        DOMParser parser = new DOMParser();
        // FileReader decodes with the platform default charset, so the parser receives characters
        // that are already decoded.
        parser.parse(new InputSource(new FileReader(xmlFile)));
        return parser.getDocument();
    }

}
