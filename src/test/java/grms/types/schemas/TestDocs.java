package grms.types.schemas;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

/**
 * Opens the XML documents that the tests read with the generated root classes.
 */
public final class TestDocs {
    private TestDocs() {
    }

    public static Reader reader(String resource) throws UnsupportedEncodingException {
        return new InputStreamReader(TestDocs.class.getResourceAsStream(resource), "UTF-8");
    }
}
