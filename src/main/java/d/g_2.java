/*
 * A Parcelable holding an IntentSender, an optional fill-in Intent and two integer flag words, one
 * a mask and one the values. writeToParcel writes the sender and the Intent as parcelables, then
 * the mask, then the values, so any reader must take them in that order. CREATOR is assigned a
 * c1.b_2 built with 9.
 */
package d;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 implements Parcelable {
    public static final android.os.Parcelable.Creator<g_2> CREATOR;
    public final IntentSender d;
    public final android.content.Intent e;
    public final int f;
    public final int g;

    public g_2(IntentSender intentSender, android.content.Intent fillInIntent,
            int flagsMask, int flagsValues) {
        this.d = intentSender;
        this.e = fillInIntent;
        this.f = flagsMask;
        this.g = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel dest, int flags) {
        // A null dest throws here before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(d, flags);
        // writeParcelable records a null Intent as null, so no separate presence flag is needed
        // here, unlike in a_2.
        dest.writeParcelable(e, flags);
        dest.writeInt(f);
        dest.writeInt(g);
    }

    static {
        CREATOR = new c1.b_2(9);
    }
}
