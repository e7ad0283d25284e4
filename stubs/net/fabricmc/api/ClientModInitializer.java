// Stand-in for Fabric Loader's entrypoint type; kept out of the jar.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
