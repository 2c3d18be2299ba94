package grms.types.schemas;

import static org.junit.Assert.fail;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

/**
 * Opens the XML documents that the tests read with the generated root classes, and catches what a
 * call throws.
 */
public final class TestDocs {
    private TestDocs() {
    }

    public interface Call {
        void run() throws Exception;
    }

    public static Reader reader(String resource) throws UnsupportedEncodingException {
        return new InputStreamReader(TestDocs.class.getResourceAsStream(resource), "UTF-8");
    }

    /** Returns what the call throws, and fails the test when it throws nothing. */
    public static Exception thrown(Call call) {
        try {
            call.run();
        } catch (Exception e) {
            return e;
        }
        fail("nothing thrown");
        return null;
    }
}
