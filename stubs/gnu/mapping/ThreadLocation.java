// Stand-in for Kawa 1.x's gnu.mapping.ThreadLocation: a named location whose value is the one set
// on the current thread.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {

    private static final Map<Symbol, ThreadLocation> locations = new ConcurrentHashMap<>();

    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public static ThreadLocation getInstance(Symbol name, Object property) {
        return locations.computeIfAbsent(name, key -> new ThreadLocation());
    }

    @Override
    public Object get() {
        return value.get();
    }
}
