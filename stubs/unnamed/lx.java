package unnamed;

/** Stand-in for the ad network's ad request; no ad network is reachable here. */
public final class lx {
    public static final class a {
        /** Builds the request. */
        public lx c() {
            return new lx();
        }
    }
}
