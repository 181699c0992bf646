/*
 * Tracks transient audio focus for a player and derives the volume it may play at. The start,
 * stop, setMuted and setVolume calls each change one input and then call updateFocus. updateFocus
 * requests or gives up focus to match those inputs. The listener is told whenever the focus state
 * may have changed, both here and from system focus callbacks.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {

    /**
     * AudioManager focus-change codes are positive for gains and negative for losses, so any gain
     * sets hasFocus and any loss clears it.
     */
    @Override
    public final void onAudioFocusChange(int focusChangeType) {
        hasFocus = focusChangeType > 0;
        listener.onAudioFocusChanged();
    }

    public final AudioManager audioManager;
    public final AudioFocusListener listener;
    public boolean hasFocus;
    public boolean started;
    public boolean muted;
    public float volume = 1f;

    public AudioFocusController(Context context, AudioFocusListener listener) {
        this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    /**
     * Returns 0 when muted or without focus, otherwise the stored volume; for example, unmuted
     * with volume 0.5 and focus held gives 0.5.
     */
    public final float getEffectiveVolume() {
        float volume;
        if(muted) {
            volume = 0f;
        } else {
            volume = this.volume;
        }
        if(hasFocus) {
            return volume;
        }
        return 0f;
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        updateFocus();
    }

    public final void start() {
        started = true;
        updateFocus();
    }

    public final void stop() {
        started = false;
        updateFocus();
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
        updateFocus();
    }

    public final void updateFocus() {
        // Focus is wanted only while started, unmuted and with a positive volume; for example,
        // setVolume(0f) while playing abandons focus.
        if(started && !muted && volume > 0f) {
            if(!hasFocus) {
                if(audioManager != null) {
                    hasFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                }
            } else {
                // Focus is already held as wanted, so the listener is not notified.
                return;
            }
        } else if(hasFocus) {
            if(audioManager != null) {
                // A failed abandon leaves the focus held.
                hasFocus = audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }
        } else {
            // No focus is held and none is wanted, so nothing changed.
            return;
        }
        // Reached after a request or abandon attempt, including when audioManager is null and
        // hasFocus stayed as it was.
        listener.onAudioFocusChanged();
    }
}
