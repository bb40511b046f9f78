// Stand-in for the host (Fabric Loader), not the real thing: the client entry point the loader calls.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
