/*
 * Builds each ad-support object directly and checks what it passes on: events and handlers
 * recorded by the web view, focus requests seen through Robolectric's audio manager shadow, calls
 * counted by a MediaPlayer subclass, and cache fields and log lines from a GET request. None of
 * the tests needs an activity.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.google.android.gms.internal.ads.zzcic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdPartsTest {
    @Test
    public void visibilityAndHandlersReachTheWebView() {
        AdWebView webView = new AdWebView();
        VisibilityListener visibility = new VisibilityListener(webView);
        visibility.onVisibilityChanged(new VisibilityEvent(true));
        visibility.onVisibilityChanged(new VisibilityEvent(false));
        // Visible must arrive as the onAdVisibilityChanged event with isVisible "1" and hidden as
        // "0", in call order.
        assertEquals("onAdVisibilityChanged", webView.events.get(0)[0]);
        assertEquals(Map.of("isVisible", "1"), webView.events.get(0)[1]);
        assertEquals(Map.of("isVisible", "0"), webView.events.get(1)[1]);
        MessageHandler handler = new MessageHandler() { };
        // Accepting the web view must register the handler under the callback's name.
        new ConsumerCallback(null, "onClick", handler).accept(webView);
        assertSame(handler, webView.handlers.get("onClick"));
    }

    @Test
    public void audioFocusFollowsStartMuteAndVolume() {
        Context context = RuntimeEnvironment.getApplication();
        int[] changes = {0};
        AudioFocusController focus = new AudioFocusController(context, () -> changes[0]++);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focus.start();
        // start must request audio focus with the controller itself as the listener.
        assertSame(focus, shadowOf(audio).getLastAudioFocusRequest().listener);
        assertEquals(1f, focus.getEffectiveVolume(), 0f);
        // Muting gives up focus and makes the effective volume 0; a volume of 0 also gives focus
        // up.
        focus.setMuted(true);
        assertFalse(focus.hasFocus);
        assertEquals(0f, focus.getEffectiveVolume(), 0f);
        focus.setMuted(false);
        focus.setVolume(0f);
        assertFalse(focus.hasFocus);
        focus.setVolume(0.5f);
        // A permanent focus loss must silence the player even with volume 0.5 set.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(0f, focus.getEffectiveVolume(), 0f);
        focus.stop();
        // Across these seven calls the change callback must run six times.
        assertEquals(6, changes[0]);
    }

    /**
     * stop only records the call, so stopping needs no prepared player; release also frees the
     * real player.
     */
    static class CountingPlayer extends MediaPlayer {
        final List<String> calls = new ArrayList<>();

        @Override
        public void stop() {
            calls.add("stop");
        }

        @Override
        public void release() {
            calls.add("release");
            super.release();
        }
    }

    @Test
    public void thePlayerIsStoppedOnceThenReleased() {
        CountingPlayer player = new CountingPlayer();
        zzcic view = new zzcic(player);
        // The first run must stop and release the player. A second run only releases it again, and
        // a run with no player must not throw.
        new PlayerReleaseTask(view).run();
        assertTrue(zzcic.L(view));
        new PlayerReleaseTask(view).run();
        assertEquals(List.of("stop", "release", "release"), player.calls);
        new PlayerReleaseTask(new zzcic(null)).run();
    }

    @Test
    public void getRequestParsesCacheHeadersAndDeliversTheResponse() {
        List<Object> delivered = new ArrayList<>();
        GetRequest request = new GetRequest("http://localhost/ad", null, delivered::add);
        assertTrue(ShadowLog.getLogsForTag(RequestLogger.TAG).get(0).msg.contains("GET http://localhost/ad"));
        long now = System.currentTimeMillis();
        NetworkResponse response = new NetworkResponse(200, "body".getBytes(), Map.of(
                "Date", "Thu, 01 Jan 2026 00:00:00 GMT", "Cache-Control", "public, max-age=60", "ETag", "e1"));
        NetworkResult result = request.parseNetworkResponse(response);
        assertSame(response, result.result);
        assertEquals("e1", result.cacheEntry.etag);
        // serverDate is the Date header in epoch milliseconds.
        assertEquals(1767225600000L, result.cacheEntry.serverDate);
        // max-age 60 puts the expiry 60 000 ms after now, with 5 s of slack for the test's own run
        // time.
        assertEquals(now + 60000, result.cacheEntry.ttl, 5000);
        CacheHeaderParser.Entry expires = CacheHeaderParser.parseCacheHeaders(new NetworkResponse(200, null, Map.of(
                "Date", "Thu, 01 Jan 2026 00:00:00 GMT", "Expires", "Thu, 01 Jan 2026 00:02:00 GMT")));
        // Without max-age, Expires minus Date (120 s here) puts the expiry 120 000 ms after now.
        assertEquals(now + 120000, expires.ttl, 5000);
        request.deliverResponse(response);
        // Delivery logs the body only once the tag is verbose-loggable, so only one of the two
        // deliveries writes the line ending in "body body".
        ShadowLog.setLoggable(RequestLogger.TAG, Log.VERBOSE);
        request.deliverResponse(response);
        assertEquals(List.of(response, response), delivered);
        long bodies = ShadowLog.getLogsForTag(RequestLogger.TAG).stream().filter(l -> l.msg.endsWith("body body")).count();
        assertEquals(1, bodies);
    }
}
