/*
 * A Parcelable holding an activity result code and an optional Intent. writeToParcel writes the
 * code, then a 0/1 flag for whether an Intent is present, then the Intent only when the flag is 1.
 * The Parcel constructor reads the same fields in that order. CREATOR is assigned a c1.b_2 built
 * with 8.
 */
package d;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable {
    public static final android.os.Parcelable.Creator<a_2> CREATOR;
    public final int d;
    public final android.content.Intent e;

    public a_2(int resultCode, android.content.Intent data) {
        this.d = resultCode;
        this.e = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int code = d;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        String codeStr;
        // Code -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code prints as its
        // number, so 3 gives "ActivityResult{resultCode=3, data=...}".
        if (code == -1) {
            codeStr = "RESULT_OK";
        } else if (code != 0) {
            codeStr = String.valueOf(code);
        } else {
            codeStr = "RESULT_CANCELED";
        }
        return sb.append(codeStr)
               .append(", data=")
               .append(e)
               .append('}')
               .toString();
    }

    @Override
    public final void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(d);
        android.content.Intent data = this.e;
        // Without this flag a null Intent could not be told apart from a written one when reading.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public a_2(android.os.Parcel in) {
        d = in.readInt();
        android.content.Intent data = null;
        // A flag of 0 leaves data null, which matches a result written without an Intent.
        if (in.readInt() != 0) {
            data = android.content.Intent.CREATOR.createFromParcel(in);
        }
        this.e = data;
    }

    static {
        CREATOR = new c1.b_2(8);
    }
}
