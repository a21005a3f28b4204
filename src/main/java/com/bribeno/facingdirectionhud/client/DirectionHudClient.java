/*
 * Client entry point that loads the config file once at start-up and then registers the compass
 * HUD to draw on every HUD render pass.
 */
package com.bribeno.facingdirectionhud.client;

import com.bribeno.facingdirectionhud.client.hud.HudRenderer;
import com.bribeno.facingdirectionhud.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public final class DirectionHudClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Loading first means the first frame drawn already reads the values from disk rather than
        // the in-memory defaults.
        ConfigManager.getInstance().load();

        HudRenderCallback.EVENT.register(HudRenderer::render);

    }
}
