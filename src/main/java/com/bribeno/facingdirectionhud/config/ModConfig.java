/*
 * Plain mutable settings that Gson maps to and from JSON keys by field name, with the field
 * initialisers as defaults.
 */
package com.bribeno.facingdirectionhud.config;

public final class ModConfig {
    public boolean hudEnabled = true;

    public boolean showBackgroundBox = true;
    public boolean compassBarEnabled = true;

    public String textColor = "#FFFFFFFF";

    /**
     * A multiplier on the drawn box, clamped to 0.5 to 2.0 by ConfigManager.
     */
    public float scale = 1.0f;

    public HudPosition position = new HudPosition();

    public static final class HudPosition {
        public Anchor anchor = Anchor.TOP_CENTER;
        public int offsetX = 0;
        /**
         * By default the bar sits 6 pixels below its anchor point.
         */
        public int offsetY = 6;
    }

    public enum Anchor {
        TOP_LEFT,
        TOP_CENTER,
        TOP_RIGHT,
        CENTER,
        BOTTOM_LEFT,
        BOTTOM_CENTER,
        BOTTOM_RIGHT
    }
}
