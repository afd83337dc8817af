package epc;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// The EPCs read so far, so that each is passed on once.
public class EpcRegistry {
    public static final class Companion {
        private static final EpcRegistry INSTANCE = new EpcRegistry();

        public static EpcRegistry getInstance() {
            return INSTANCE;
        }
    }

    private final Set<String> epcs = ConcurrentHashMap.newKeySet();

    public boolean contains(String epc) {
        return epcs.contains(epc);
    }

    public void add(String epc) {
        epcs.add(epc);
    }
}
