/*
 * Unlike the library's createIntent(Context, Intent), this one takes no Context.
 */
package c1;

import android.content.Intent;

/** Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (kind 2). */
public final class k0_2 extends a.a_2 {
    public k0_2(int kind) {
        super(kind);
    }

    public Intent createIntent(Object input) {
        return (Intent) input;
    }

    public d.a_2 parseResult(int resultCode, Intent data) {
        return new d.a_2(resultCode, data);
    }
}
