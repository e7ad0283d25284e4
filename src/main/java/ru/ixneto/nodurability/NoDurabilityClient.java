/*
 * Client-side mod entry point; its initializer performs no setup at all.
 */
package ru.ixneto.nodurability;

import net.fabricmc.api.ClientModInitializer;

public final class NoDurabilityClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
