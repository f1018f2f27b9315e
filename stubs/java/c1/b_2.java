package c1;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Parcelable creators of androidx.activity.result: kind 8 ActivityResult, 9 IntentSenderRequest. */
public final class b_2 implements Parcelable.Creator {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 8) {
            return new d.a_2(in);
        }
        IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader());
        Intent fillIn = in.readParcelable(Intent.class.getClassLoader());
        return new d.g_2(sender, fillIn, in.readInt(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 8 ? new d.a_2[size] : new d.g_2[size];
    }
}
