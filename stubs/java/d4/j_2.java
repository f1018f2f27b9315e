package d4;

import java.util.Map;

/** Stand-in for a combined coroutine context; d is kotlin.coroutines.EmptyCoroutineContext. */
public final class j_2 implements i_2 {
    public static final j_2 d = new j_2(Map.of());
    private final Map<Object, Object> elements;

    j_2(Map<Object, Object> elements) {
        this.elements = elements;
    }

    @Override
    public Map<Object, Object> elements() {
        return elements;
    }
}
