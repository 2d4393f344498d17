// Stand-in for Fabric Loader's net.fabricmc.api.ModInitializer; no registry serves Fabric Loader.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
