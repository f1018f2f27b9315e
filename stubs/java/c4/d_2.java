package c4;

import app.vpn.StatusResultMapper;

import java.util.ArrayList;
import java.util.StringJoiner;

/** Stand-in for kotlin.collections.AbstractCollection: prints its elements through StatusResultMapper(1, this). */
public class d_2 extends ArrayList<Object> {
    @Override
    public String toString() {
        StatusResultMapper printer = new StatusResultMapper(1, this);
        StringJoiner joined = new StringJoiner(", ", "[", "]");
        for (Object element : this) {
            joined.add((String) printer.e(element));
        }
        return joined.toString();
    }
}
