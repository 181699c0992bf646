package com.google.android.gms.internal.ads;

import android.media.MediaPlayer;

/** Stand-in for the ad's video view: its player hands the work on to android.media.MediaPlayer. */
public final class zzcic {
    public final Player player;
    public boolean stopped;

    public zzcic(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer == null ? null : new Player(mediaPlayer);
    }

    public static Player I(zzcic view) {
        return view.player;
    }

    public static boolean L(zzcic view) {
        return view.stopped;
    }

    public static void J(zzcic view, boolean stopped) {
        view.stopped = stopped;
    }

    public static final class Player {
        public final MediaPlayer mediaPlayer;

        public Player(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        /** Stops playback. */
        public void f() {
            this.mediaPlayer.stop();
        }

        /** Releases the player. */
        public void b() {
            this.mediaPlayer.release();
        }
    }
}
