/*
 * Checks URL building: placeholders in braces are filled from the "path" JSON, then the "query"
 * JSON is appended after '?'. A placeholder with no value is left as it is, and an empty template
 * stays empty.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetTaskTest {
    @Test
    public void resolveUrlFillsPathThenAppendsQuery() throws Exception {
        Map<String, String> config = new HashMap<>();
        config.put("path", "{\"type\":\"fsd\",\"id\":\"7\"}");
        config.put("query", "{\"page\":\"2\"}");
        assertEquals("index/fsd/7?page=2", NetTask.resolveUrl("index/{type}/{id}", config));
        assertEquals("list?page=2", NetTask.appendQuery(new JSONObject("{\"page\":2}"), "list"));
        assertEquals("a/1/{b}", NetTask.fillPathParams(new JSONObject("{\"a\":\"1\"}"), "a/{a}/{b}"));
        assertEquals("", NetTask.resolveUrl("", config));
        // A null config or a "path" value that is not JSON leaves the template untouched instead
        // of failing.
        assertEquals("index/{id}", NetTask.resolveUrl("index/{id}", null));
        config.put("path", "not json");
        assertEquals("index/{id}", NetTask.resolveUrl("index/{id}", config));
    }
}
