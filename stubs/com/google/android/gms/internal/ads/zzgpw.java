package com.google.android.gms.internal.ads;

import java.util.Arrays;

/** Stand-in for the ad SDK's immutable byte string. */
public final class zzgpw {
    public static final zzgpw zzb = new zzgpw(new byte[0]);
    public final byte[] bytes;

    public zzgpw(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzgpw && Arrays.equals(this.bytes, ((zzgpw) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
