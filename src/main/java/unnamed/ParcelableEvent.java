/*
 * Marker type for events that can be written to a Parcel.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableEvent extends Parcelable {
}
