/*
 * Drives SignalCollector under Robolectric, whose test thread is the main looper thread.
 * Collectors built on another thread set up their client at once. Collectors built on the main
 * thread make the client in the background and queue touches until it exists. Signal calls are
 * then answered by that client, and flags are process-wide, so each test restores them.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    final Context app = RuntimeEnvironment.getApplication();

    @After
    public void defaultFlags() {
        // FlagStore is a singleton shared by every test, so a flag set in one test would otherwise
        // leak into the next.
        FlagStore.getInstance().values.clear();
    }

    /**
     * Joining makes the constructor's work on that thread finished and visible before the test
     * reads the collector.
     */
    SignalCollector madeOffTheMainThread(SignalsRequest request) throws InterruptedException {
        AtomicReference<SignalCollector> made = new AtomicReference<>();
        Thread thread = new Thread(() -> made.set(new SignalCollector(app, request)));
        thread.start();
        thread.join();
        return made.get();
    }

    @Test
    public void offTheMainThreadTheClientIsSetUpAtOnce() throws Exception {
        SignalCollector collector = madeOffTheMainThread(new SignalsRequest("21.0", true));
        assertEquals(0, collector.initLatch.getCount());
        assertTrue(((SignalsClient) collector.getDelegate()).useGmsCore);
    }

    @Test
    public void earlyTouchesWaitForTheClientMadeInTheBackground() {
        CountDownLatch gate = new CountDownLatch(1);
        // getApplicationContext blocks until gate opens, holding back the background setup so the
        // touches below arrive before a client exists.
        Context slow = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return app;
            }
        };
        SignalCollector collector = new SignalCollector(slow, new SignalsRequest("21.0", false));
        collector.onTouch(1, 2, 0);
        collector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 3, 4, 0));
        // With no client yet, both touches are queued instead of dropped.
        assertNull(collector.getDelegate());
        assertEquals(2, collector.pendingEvents.size());
        gate.countDown();
        // getQuerySignals waits for the client, then replays the queued touches in order: onTouch
        // gives 1,2,0, and the ACTION_UP event, whose action value is 1, gives 3,4,1.
        assertEquals("SignalsClient 21.0 query touches=[1,2,0, 3,4,1] views=0", collector.getQuerySignals(app));
        assertTrue(collector.pendingEvents.isEmpty());
    }

    @Test
    public void signalsComeFromTheClient() throws Exception {
        SignalCollector collector = madeOffTheMainThread(new SignalsRequest("21.0", true));
        View view = new View(app);
        collector.registerView(view);
        collector.onTouch(5, 6, 2);
        SignalsSource client = collector.getDelegate();
        assertEquals(client.getViewSignals(app, view, null), collector.getViewSignals(app, view, null));
        assertEquals("SignalsClient 21.0 click c touches=[5,6,2] views=1 view=0x0",
                collector.getClickSignals(app, "c", view));
        assertEquals(client.getQuerySignals(app), collector.getQuerySignals(app));
    }

    @Test
    public void theFallbackFlagUsesTheFallbackClientUnlessItFails() throws Exception {
        FlagStore.getInstance().set(ConfigFlags.FALLBACK_SIGNALS_ENABLED, true);
        SignalCollector collector = madeOffTheMainThread(new SignalsRequest("21.0", true));
        assertTrue(collector.getQuerySignals(app).startsWith("FallbackSignalsClient 21.0"));
        // A null version makes FallbackSignalsClient.create throw NullPointerException, so the
        // collector falls back to SignalsClient, switches to mode 1 and reports code 2031 with
        // that exception.
        collector = madeOffTheMainThread(new SignalsRequest(null, true));
        assertEquals(1, collector.getMode());
        assertTrue(collector.getQuerySignals(app).startsWith("SignalsClient null"));
        Object[] report = SignalCollector.getReporter(collector).reports.get(0);
        assertEquals(2031, report[0]);
        assertTrue(report[2] instanceof NullPointerException);
    }
}
