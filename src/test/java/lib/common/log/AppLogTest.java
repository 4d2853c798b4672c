/*
 * Checks that AppLog.appendParams joins with '?' when the URL has no query and with '&' when it
 * has one, and returns the URL unchanged for empty params.
 */
package lib.common.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppLogTest {
    @Test
    public void queryGoesAfterQuestionMarkOrAmpersand() {
        assertEquals("http://h/p?a=1", AppLog.appendParams("http://h/p", "a=1"));
        assertEquals("http://h/p?x=0&a=1", AppLog.appendParams("http://h/p?x=0", "a=1"));
        assertEquals("http://h/p", AppLog.appendParams("http://h/p", ""));
    }
}
