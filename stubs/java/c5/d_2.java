package c5;

/** Stand-in for kotlinx.coroutines.channels.SendChannel: e closes it. */
public class d_2 {
    public boolean closed;
    public Throwable closeCause;

    public boolean e(Throwable cause) {
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        return true;
    }
}
