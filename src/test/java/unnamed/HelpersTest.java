/*
 * Builds each helper directly against the Robolectric application or a bare activity and checks
 * one behaviour per test, idling the main looper where work is posted to it. Anonymous subclasses,
 * such as the failing overlay service or a TaskBase, supply collaborators so that only the
 * helper's own forwarding and bookkeeping is exercised.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void mainThreadExecutorRunsOnTheMainLooper() throws Exception {
        List<Looper> ranOn = new ArrayList<>();
        Thread thread = new Thread(() -> new MainThreadExecutor().execute(() -> ranOn.add(Looper.myLooper())));
        thread.start();
        thread.join();
        // The task is posted from a second thread and runs only once the main looper is idled, on
        // that looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper()), ranOn);
    }

    @Test
    public void viewOffsetHelperKeepsItsOffsets() {
        View view = new View(app);
        view.layout(5, 10, 25, 30);
        ViewOffsetHelper helper = new ViewOffsetHelper(view);
        helper.onViewLayout();
        assertTrue(helper.setTopAndBottomOffset(7));
        // Setting the same offset of 7 again must report no change.
        assertFalse(helper.setTopAndBottomOffset(7));
        assertTrue(helper.setLeftAndRightOffset(-3));
        view.layout(5, 10, 25, 30);
        // Layout resets the view to top 10 and left 5; applyOffsets then adds the kept offsets,
        // giving 10 + 7 = 17 and 5 − 3 = 2.
        helper.applyOffsets();
        assertEquals(17, view.getTop());
        assertEquals(2, view.getLeft());
        helper.verticalEnabled = false;
        // With vertical offsets disabled, a new value is refused and the top stays at 17.
        assertFalse(helper.setTopAndBottomOffset(1));
        assertEquals(17, view.getTop());
    }

    @Test
    public void adapterProviderMakesTheConfigFromItsProviders() {
        AdapterConfig config = new AdapterProvider(new AdapterModule(), new ContextProvider(app),
                new AdIdConfigProvider(new AdIdConfig("id-1"))).get();
        assertSame(app, config.context);
        assertEquals("id-1", config.adId);
    }

    @Test
    public void callbacksPassOnStatusAndFailure() {
        CallbackDispatcher dispatcher = new CallbackDispatcher();
        OperationStatus status = new OperationStatus(0);
        new CallbackAdapter(dispatcher, 3).onResult(status, "result");
        // The status must be stored under the adapter's key 3.
        assertSame(status, dispatcher.statuses.get(3));
        assertNull(new NullOnFailureFunction(null).apply(new IllegalStateException()));
        int[] invalidated = {0};
        TaskBase task = new TaskBase() {
            public TaskResult run(TaskInput[] args, TaskContext context) {
                return null;
            }

            public void onResult(Object res) {
            }
        };
        // Notifying before a listener is set must do nothing; only the later notify counts.
        task.notifyListener();
        task.setListener(() -> invalidated[0]++);
        task.notifyListener();
        assertEquals(1, invalidated[0]);
    }

    @Test
    public void showOverlayActionAsksTheServiceAndAFailureIsAnswered() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Object> shown = new ArrayList<>();
        ShowOverlayAction action = new ShowOverlayAction(new OverlayClient(new OverlayConnection(new OverlayService())),
                activity, shown::add);
        action.run();
        assertEquals(List.of(activity), shown);
        // The result sink must complete with the activity the service was asked to show.
        assertSame(activity, action.resultSink.get());
        ShowOverlayAction failing = new ShowOverlayAction(new OverlayClient(new OverlayConnection(new OverlayService() {
            @Override
            public void showOverlay(RemoteObject a, OverlayCallback c, CompletableFuture<Object> sink) throws RemoteException {
                throw new RemoteException("dead");
            }
        })), activity, shown::add);
        failing.run();
        // A RemoteException from the service must complete the sink exceptionally instead of
        // escaping run.
        assertTrue(failing.resultSink.isCompletedExceptionally());
    }

    @Test
    public void viewIdsAreTheCoreIds() {
        assertEquals(androidx.core.R.id.tag_accessibility_actions, ViewIds.tag_accessibility_actions);
        assertEquals(androidx.core.R.id.tag_window_insets_animation_callback, ViewIds.tag_window_insets_animation_callback);
        // tag_transition_group must resolve to a real resource entry with that name.
        assertEquals("tag_transition_group", app.getResources().getResourceEntryName(ViewIds.tag_transition_group));
    }
}
