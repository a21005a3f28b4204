/*
 * Single shared holder for the mod's settings, stored as pretty-printed JSON in the loader's
 * config folder. load replaces the held ModConfig from disk and writes defaults when the file is
 * absent, blank or unreadable; save validates, then writes. get returns the current object, which
 * the renderer reads each frame.
 */
package com.bribeno.facingdirectionhud.config;

import com.bribeno.facingdirectionhud.DirectionHud;
import com.bribeno.facingdirectionhud.util.FileUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .create();

    private final Path configPath;
    /**
     * Replaced wholesale by load, so callers should fetch it through get rather than keeping an
     * old reference.
     */
    private ModConfig config;

    private ConfigManager() {
        this.configPath = FabricLoader.getInstance().getConfigDir().resolve(DirectionHud.MOD_ID + ".json");
        this.config = new ModConfig();
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ModConfig get() {
        return config;
    }

    public void load() {
        try {
            String json = FileUtil.readStringIfExists(configPath);
            // A missing or blank file is treated as first run and a default file is written at
            // once.
            if (json == null || json.isBlank()) {
                config = new ModConfig();
                save();
                return;
            }

            ModConfig loaded = gson.fromJson(json, ModConfig.class);
            // Gson gives null for input such as the literal null, which is handled like an empty
            // file.
            config = loaded != null ? loaded : new ModConfig();
            // Repairs null or out-of-range fields read from disk without writing them back.
            validateAndFixup();
        } catch (IOException | JsonSyntaxException e) {
            DirectionHud.LOGGER.warn("Failed to load config, using defaults: {}", configPath, e);
            config = new ModConfig();
            save();
        }
    }

    public void save() {
        try {
            // Validating before writing means the saved file always has a position, an anchor, a
            // clamped scale and a non-blank colour.
            validateAndFixup();
            FileUtil.writeStringAtomic(configPath, gson.toJson(config));
        } catch (IOException e) {
            DirectionHud.LOGGER.warn("Failed to save config: {}", configPath, e);
        }
    }

    private void validateAndFixup() {
        if (config == null) config = new ModConfig();
        if (config.position == null) config.position = new ModConfig.HudPosition();
        if (config.position.anchor == null) config.position.anchor = ModConfig.Anchor.TOP_CENTER;

        // Scale is clamped to 0.5 to 2.0, so 3.0 becomes 2.0 and 0.2 becomes 0.5.
        if (config.scale < 0.5f) config.scale = 0.5f;
        else if (config.scale > 2.0f) config.scale = 2.0f;

        // Only null or blank colours are reset; other bad strings stay and ColorUtil turns them
        // into white.
        if (config.textColor == null || config.textColor.isBlank()) {
            config.textColor = "#FFFFFFFF";
        }
    }
}
