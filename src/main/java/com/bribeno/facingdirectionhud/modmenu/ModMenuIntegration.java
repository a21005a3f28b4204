/*
 * Supplies Mod Menu with a factory for a small settings screen with two buttons. The first flips
 * hudEnabled in the shared ConfigManager config, saves it at once and relabels itself; the second
 * goes back to the parent screen.
 */
package com.bribeno.facingdirectionhud.modmenu;

import com.bribeno.facingdirectionhud.config.ConfigManager;
import com.bribeno.facingdirectionhud.config.ModConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new DirectionHudConfigScreen(parent);
    }

    private static final class DirectionHudConfigScreen extends class_437 {
        private final class_437 parent;
        private class_4185 toggleButton;

        protected DirectionHudConfigScreen(class_437 parent) {
            super(class_2561.method_43470("Facing Direction"));
            this.parent = parent;
        }

        @Override
        protected void method_25426() {
            int cx = this.field_22789 / 2;
            int y = this.field_22790 / 2 - 10;
            // Each button starts at cx - 100 and is 200 wide, so with field_22789 = 640 it spans
            // 220 to 420; the second sits 28 below the first.
            toggleButton = class_4185.method_46430(getToggleText(), btn -> {
                ModConfig cfg = ConfigManager.getInstance().get();
                cfg.hudEnabled = !cfg.hudEnabled;
                // Saving in the handler keeps the flip when the screen closes; the label is then
                // rebuilt from the stored flag.
                ConfigManager.getInstance().save();
                btn.method_25355(getToggleText());
            }).method_46434(cx - 100, y, 200, 20).method_46431();
            this.method_37063(toggleButton);

            this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), btn -> class_310.method_1551().method_1507(parent))
                    .method_46434(cx - 100, y + 28, 200, 20)
                    .method_46431());
        }

        /**
         * Reads the flag again on each call, giving "HUD: Enabled" or "HUD: Disabled".
         */
        private class_2561 getToggleText() {
            boolean enabled = ConfigManager.getInstance().get().hudEnabled;
            return class_2561.method_43470("HUD: " + (enabled ? "Enabled" : "Disabled"));
        }
    }
}
