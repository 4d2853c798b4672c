/*
 * Checks the wire format: encrypt puts forty letters or digits before the Base64 of the UTF-8
 * text, and decrypt drops those forty characters and decodes the rest.
 */
package app.util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void protocolIsFortyRandomCharsThenBase64OfUtf8Json() {
        String json = "{\"code\":\"0\",\"msg\":\"起名成功\"}";
        String sent = AppUtils.encrypt(json);
        assertTrue(sent.substring(0, 40).matches("[A-Za-z0-9]{40}"));
        assertEquals(json, new String(Base64.getDecoder().decode(sent.substring(40)), UTF_8));
        assertEquals(json, AppUtils.decrypt(sent));
        String wrapped = Base64.getMimeEncoder(8, new byte[]{'\n'}).encodeToString(json.getBytes(UTF_8));
        // A Base64 body broken into eight-character lines still decodes.
        assertEquals(json, AppUtils.decrypt(sent.substring(0, 40) + wrapped));
        assertEquals("", AppUtils.encrypt(""));
        // Empty input encrypts to empty, and a string not in this format, such as "x", comes back
        // unchanged.
        assertEquals("x", AppUtils.decrypt("x"));
    }
}
