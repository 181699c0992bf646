/*
 * Runnable that works on the given zzcic object only through its static members I, L, J, f and b.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcic;

public final class PlayerReleaseTask implements Runnable {
    public PlayerReleaseTask(zzcic player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if(zzcic.I(player) != null) {
            if(!zzcic.L(player)) {
                zzcic.I(player).f();
                zzcic.J(player, true);
            }
            zzcic.I(player).b();
        }
    }

    public final zzcic player;
}
