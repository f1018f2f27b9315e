package d4;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for kotlin.coroutines.CoroutineContext: elements by key; an element is a context of itself. */
public interface i_2 {
    default Object key() {
        return this;
    }

    default Map<Object, Object> elements() {
        return Map.of(key(), this);
    }

    default Object c(Object key) {
        return elements().get(key);
    }

    /** This context with other's elements added; other's win under the same key. */
    default i_2 l(i_2 other) {
        Map<Object, Object> joined = new HashMap<>(elements());
        joined.putAll(other.elements());
        return new j_2(joined);
    }
}
