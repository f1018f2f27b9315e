package t3;

import androidx.lifecycle.a0_2;

/** Stand-in for Flutter's MethodChannel (kind 1) and EventChannel (kind 0): b sets the call handler, c the stream handler. */
public final class i_2 {
    private final a0_2 messenger;
    private final String name;

    public i_2(a0_2 messenger, String name, int kind) {
        this.messenger = messenger;
        // kind is dropped, so a method channel and an event channel on the same name register the
        // same way.
        this.name = name;
    }

    public void b(n_2 handler) {
        messenger.setMessageHandler(name, handler);
    }

    public void c(a0_2 streamHandler) {
        messenger.setMessageHandler(name, streamHandler);
    }
}
