/*
 * Loads the startup configuration into RuntimeState, then applies it; apply runs only after config
 * is set.
 */
package init;

import runtime.RuntimeState;

public class AppInitializer {
    public static void initialize() {
        RuntimeState.config = StartupConfig.load();
        RuntimeState.apply();
    }
}
