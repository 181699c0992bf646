/*
 * Gathers touch, view, click and query signals and hands each call to a delegate SignalsSource.
 * The delegate is signalsRef in mode 1 or fallbackRef in mode 2. The constructor reads flags, may
 * load the signals library, then runs run() inline or on a background executor. run() builds the
 * delegate and always releases initLatch. Methods that need signals wait on that latch. Touch
 * input arriving before a delegate exists is queued and replayed in order by flushPendingEvents.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalCollector implements Runnable, SignalsSource {
    /**
     * Cleared to null at the end of run(), together with request; code that runs later uses
     * appContext and initialRequest instead.
     */
    public Context context;
    public SignalsRequest request;
    public final Executor executor;

    public final SignalsReporter reporter;
    public final Context appContext;
    public final SignalsRequest initialRequest;
    public final boolean cacheEnabled;
    public final boolean requireSignalsLib;
    public final boolean retryOnFailure;
    /**
     * Starts as 2 when fallback signals are enabled, else 1. run() may drop it to 1, and getMode
     * can override it while the library is required but missing.
     */
    public int mode;
    public boolean signalsAvailable;

    /**
     * Each entry is either a one-element array holding a MotionEvent or a three-element array of
     * Integer x, y and type.
     */
    public final List<Object[]> pendingEvents = new Vector<>();
    public final AtomicReference<SignalsSource> signalsRef = new AtomicReference<>();
    public final AtomicReference<SignalsSource> fallbackRef = new AtomicReference<>();
    /**
     * Counted down once, in run()'s finally block, so awaitInit returns after setup whether it
     * succeeded or threw.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);

    public SignalCollector(Context context, SignalsRequest request) {
        this.context = context;
        appContext = context;
        this.request = request;
        initialRequest = request;
        executor = Executors.newCachedThreadPool();
        cacheEnabled = (Boolean) FlagStore.getInstance().get(ConfigFlags.SIGNALS_CACHE_ENABLED);
        reporter = SignalsReporter.create(context, executor, cacheEnabled);
        requireSignalsLib = (Boolean) FlagStore.getInstance().get(ConfigFlags.REQUIRE_SIGNALS_LIB);
        retryOnFailure = (Boolean) FlagStore.getInstance().get(ConfigFlags.FALLBACK_RETRY_ENABLED);
        if((Boolean) FlagStore.getInstance().get(ConfigFlags.FALLBACK_SIGNALS_ENABLED)) {
            mode = 2;
        } else {
            mode = 1;
        }
        // Exactly one of the constructor and run() loads the library, chosen by the same flag.
        if(!(Boolean) FlagStore.getInstance().get(ConfigFlags.INIT_SIGNALS_LIB_IN_RUN)) {
            signalsAvailable = initSignalsLib();
        }
        if(!(Boolean) FlagStore.getInstance().get(ConfigFlags.ASYNC_SIGNALS_INIT)) {
            ClientServices.getUtil();
            // Off the main thread the setup runs right away.
            if(!UiThreadUtil.isMainThread()) {
                run();
                return;
            }
        }
        // Reached when async init is on, or when constructed on the main thread.
        BackgroundExecutors.DEFAULT.execute(this);
    }

    public static SignalsReporter getReporter(SignalCollector collector) {
        return collector.reporter;
    }

    public static final Context getAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        if(appContext == null) {
            return context;
        }
        return appContext;
    }

    public final boolean initSignalsLib() {
        SignalsLibCallback callback = new SignalsLibCallback(this);
        int version = SignalsLibSelector.select(this.context, this.reporter);
        boolean libOption = (Boolean) FlagStore.getInstance().get(ConfigFlags.SIGNALS_LIB_OPTION);
        SignalsLibLoader loader = new SignalsLibLoader(
                this.context,
                version,
                callback,
                libOption
        );
        // The loader's result becomes signalsAvailable, which getMode checks when the library is
        // required.
        return loader.load(1);
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        SignalsSource signals = getDelegate();
        if(signals != null) {
            // Queued touches are replayed first, so the delegate sees events in their arrival
            // order.
            flushPendingEvents();
            signals.onTouchEvent(event);
        } else {
            pendingEvents.add(new Object[]{event});
        }
    }

    @Override
    public final void registerView(View view) {
        SignalsSource signals = getDelegate();
        // No queue here: a view registered before a delegate exists is not passed on.
        if(signals != null) {
            signals.registerView(view);
        }
    }

    @Override
    public final String getViewSignals(Context context, View view, Activity activity) {
        // With this flag off, the call does not wait for setup and returns an empty string if no
        // delegate is set yet.
        if(!(Boolean) FlagStore.getInstance().get(ConfigFlags.AWAIT_INIT_FOR_VIEW_SIGNALS)) {
            SignalsSource signals = getDelegate();
            if((Boolean) FlagStore.getInstance().get(ConfigFlags.VIEW_TRACKING_ENABLED)) {
                AdsSingletons.getViewTracker();
                ViewTracker.trackView(view, 2, null);
            }
            if(signals != null) {
                return signals.getViewSignals(context, view, activity);
            }
        } else if(awaitInit()) {
            SignalsSource signals = getDelegate();
            if((Boolean) FlagStore.getInstance().get(ConfigFlags.VIEW_TRACKING_ENABLED)) {
                AdsSingletons.getViewTracker();
                ViewTracker.trackView(view, 2, null);
            }
            if(signals != null) {
                return signals.getViewSignals(context, view, activity);
            }
        }
        return "";
    }

    @Override
    public final String getQuerySignals(Context context) {
        // Blocks until setup finishes. Called on the main thread while run() is queued on the
        // background executor, the caller waits for that task.
        if(awaitInit()) {
            SignalsSource signals = getDelegate();
            if(signals != null) {
                flushPendingEvents();
                return signals.getQuerySignals(getAppContext(context));
            }
        }

        return "";
    }

    @Override
    public final void onTouch(int x, int y, int type) {
        SignalsSource signals = getDelegate();
        if (signals != null) {
            this.flushPendingEvents();
            signals.onTouch(x, y, type);
        } else {
            this.pendingEvents.add(new Object[]{x, y, type});
        }
    }

    @Override
    public final String getClickSignals(Context context, String str, View view) {
        return getClickSignalsForActivity(context, str, view, null);
    }

    @Override
    public final String getClickSignalsForActivity(Context context, String str, View view, Activity activity) {
        if(awaitInit()) {
            SignalsSource signals = getDelegate();
            if((Boolean) FlagStore.getInstance().get(ConfigFlags.VIEW_TRACKING_ENABLED)) {
                AdsSingletons.getViewTracker();
                ViewTracker.trackView(view, 4, null);
            }
            if(signals != null) {
                flushPendingEvents();
                return signals.getClickSignalsForActivity(getAppContext(context), str, view, activity);
            }
        }

        return "";
    }

    public final boolean awaitInit() {
        try {
            // Returns immediately once run() has counted down; an interrupt returns false, and
            // callers then answer with an empty string.
            this.initLatch.await();
            return true;
        } catch (InterruptedException exception) {
            AdsLog.warn("Interrupted during GADSignals creation.", exception);
            return false;
        }
    }

    public final int getMode() {
        // For example, with mode 2, the library required, and loading having failed, this returns
        // 1, so signalsRef is used.
        if(requireSignalsLib && !signalsAvailable) {
            return 1;
        }
        return mode;
    }

    public final SignalsSource getDelegate() {
        // Mode 2 reads fallbackRef and mode 1 reads signalsRef; either may still be null before
        // run() has set it.
        return (getMode() == 2 ? fallbackRef : signalsRef).get();
    }

    public final void flushPendingEvents() {
        SignalsSource signals = getDelegate();
        // Vector locks on itself, so holding its lock keeps concurrent add calls out until the
        // replay and clear are done.
        synchronized (pendingEvents) {
            if(!pendingEvents.isEmpty() && signals != null) {
                for(Object[] event : this.pendingEvents) {
                    if(event.length == 1) {
                        signals.onTouchEvent((MotionEvent)event[0]);
                    } else if(event.length == 3) {
                        signals.onTouch((Integer)event[0], (Integer)event[1], (Integer)event[2]);
                    }
                }
                pendingEvents.clear();
            }
        }
    }

    /**
     * Reads context and request, so it only works inside run() before the finally block clears
     * them; it passes the mode field, not getMode.
     */
    public final void createDelegate(boolean useGmsCore) {
        SignalsClient client = SignalsClient.create(this.request.sdkVersion, getAppContext(this.context), useGmsCore, this.mode);
        this.signalsRef.set(client);
    }

    @Override
    public final void run() {
        try {
            if ((Boolean) FlagStore.getInstance().get(ConfigFlags.INIT_SIGNALS_LIB_IN_RUN)) {
                this.signalsAvailable = this.initSignalsLib();
            }

            boolean isGmsCoreExists = this.request.gmsCoreAvailable;
            boolean useGmsCore;
            // GMS Core is used only when the request reports it available and the disabling flag
            // is off.
            if ((Boolean) FlagStore.getInstance().get(ConfigFlags.DISABLE_GMS_CORE_SIGNALS) || !isGmsCoreExists) {
                useGmsCore = false;
            } else {
                useGmsCore = true;
            }

            if (this.getMode() == 1) {
                this.createDelegate(useGmsCore);
                // getMode gave 1 while the field is 2, which happens only when the library is
                // required but unavailable; signalsRef serves calls, and a fallback client is
                // still initialized on the executor.
                if (this.mode == 2) {
                    this.executor.execute(() -> {
                        long startMillis = System.currentTimeMillis();
                        try {
                            // Runs after run() has nulled context and request, hence appContext
                            // and initialRequest here.
                            FallbackSignalsClient fallbackClient = FallbackSignalsClient.create(
                                    this.initialRequest.sdkVersion,
                                    getAppContext(this.appContext),
                                    useGmsCore,
                                    this.cacheEnabled
                            );
                            fallbackClient.initialize();
                        } catch (NullPointerException initError) {
                            this.reporter.reportException(2027, System.currentTimeMillis() - startMillis, initError);
                        }
                    });
                }
            } else {
                long startTime = System.currentTimeMillis();

                try {
                    FallbackSignalsClient fallback = FallbackSignalsClient.create(
                            this.request.sdkVersion,
                            getAppContext(this.context),
                            useGmsCore,
                            this.cacheEnabled
                    );
                    this.fallbackRef.set(fallback);
                    // With retry on, an uninitialized fallback is kept in fallbackRef, but the
                    // mode switches to 1, so getDelegate returns the new signalsRef client.
                    if (this.retryOnFailure && !fallback.isInitialized()) {
                        this.mode = 1;
                        this.createDelegate(useGmsCore);
                    }
                } catch (NullPointerException exception) {
                    // A failed fallback build also drops to mode 1 with a standard delegate, then
                    // reports the elapsed time.
                    this.mode = 1;
                    this.createDelegate(useGmsCore);
                    this.reporter.reportException(2031, System.currentTimeMillis() - startTime, exception);
                }
            }
        } finally {
            // Runs even when setup throws, so waiters in awaitInit are never stuck; the context
            // and request are dropped afterwards.
            this.initLatch.countDown();
            this.context = null;
            this.request = null;
        }
    }
}
