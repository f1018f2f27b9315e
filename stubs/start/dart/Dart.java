package dart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Dart side's end of the channels: what it hears from the app, a line each. */
public class Dart implements s3.k_2, t3.g_2 {
    public final List<String> heard = Collections.synchronizedList(new ArrayList<>());

    protected void hear(String line) {
        heard.add(line);
    }

    @Override
    public void d(Object value) {
        hear("reply: " + value);
    }

    @Override
    public void b() {
        hear("not implemented");
    }

    @Override
    public void a(Object event) {
        hear("event: " + event);
    }
}
