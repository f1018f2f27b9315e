package t3;

/** Stand-in for Flutter's EventSink: a sends an event to the Dart side. */
public interface g_2 {
    /**
     * Flutter's EventSink also has error and endOfStream; only the success path is here.
     */
    void a(Object event);
}
