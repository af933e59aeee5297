/*
 * Feeds three results to four dispatchers that share one executor: a value of 7, an error, and a
 * cancellation. The executor logs "post" and runs the task at once. ResultDispatcher posts for all
 * three, with a null value for error and cancel. The value, error and cancel dispatchers post only
 * for their own kind, and a dispatcher that doesn't match posts nothing.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class DispatchTest {

    @Test
    public void eachDispatcherReachesOnlyItsOwnListenerOnItsExecutor() {
        List<String> log = new ArrayList<>();
        // Running inline keeps the log in call order, so each "post" sits just before the listener
        // call it ran.
        Executor executor = task -> { log.add("post"); task.run(); };
        ResultListener[] dispatchers = {
                new CancelDispatcher(executor, () -> log.add("canceled")),
                new ErrorDispatcher(executor, e -> log.add("error " + e.getMessage())),
                new ResultDispatcher(executor, r -> log.add("result " + r.getValue())),
                new ValueDispatcher(executor, v -> log.add("value " + v)) };
        // Arguments are value, exception and the canceled flag.
        TaskResult[] results = { new TaskResult(7, null, false), new TaskResult(null, new Exception("x"), false), new TaskResult(null, null, true) };
        for (TaskResult result : results) for (ResultListener dispatcher : dispatchers) dispatcher.dispatch(result);
        assertEquals(List.of("post", "result 7", "post", "value 7",
                "post", "error x", "post", "result null",
                "post", "canceled", "post", "result null"), log);
    }
}
