// Stand-in for the host (Minecraft 1.21 client), not the real thing: the log of what the mod made the client do.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Events {
    public static volatile boolean echo;
    private static final List<String> LINES = Collections.synchronizedList(new ArrayList<>());

    private Events() {}

    public static void log(String line) {
        LINES.add(line);
        if (echo) System.out.println(line);
    }

    public static List<String> lines() {
        synchronized (LINES) { return new ArrayList<>(LINES); }
    }

    public static void clear() { LINES.clear(); }
}
