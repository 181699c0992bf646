/*
 * Stores each index's status; the result is dropped.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' dispatcher: keeps the status that arrives for each index. */
public class CallbackDispatcher {
    public final Map<Integer, OperationStatus> statuses = new HashMap<>();

    public static void dispatch(CallbackDispatcher dispatcher, int index, OperationStatus status, Object result) {
        dispatcher.statuses.put(index, status);
    }
}
