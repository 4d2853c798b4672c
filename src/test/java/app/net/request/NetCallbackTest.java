/*
 * Checks that a failed call passes a fixed code to the task's listener according to the exception
 * type. ConnectException extends SocketException, so -200 and -400 only differ if the more
 * specific type is tested first.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetCallbackTest {
    @Test
    public void transportFailuresMapToTheirCodes() {
        List<String> codes = new ArrayList<>();
        NetTask task = new NetTask(new NetTask.RequestConfig("index/x"));
        task.listener = (t, code, e) -> codes.add(code);
        NetCallback<String> callback = new NetCallback<>(task, String.class);
        for (Throwable t : new Throwable[]{new SocketTimeoutException(), new ConnectException(),
                new IllegalStateException(), new SocketException(), new IOException()}) {
            // The call argument is null because only the exception is used to pick the code.
            callback.onFailure(null, t);
        }
        assertEquals(Arrays.asList("-100", "-200", "-300", "-400", "-500"), codes);
    }
}
