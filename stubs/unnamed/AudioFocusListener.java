/*
 * A single no-argument callback.
 */
package unnamed;

/** Stand-in for the player's listener of audio focus changes. */
public interface AudioFocusListener {
    void onAudioFocusChanged();
}
