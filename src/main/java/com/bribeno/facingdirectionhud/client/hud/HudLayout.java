/*
 * Turns an anchor choice plus pixel offsets into the top-left point of a box of the given size.
 * HudRenderer passes the already scaled box size, and the result becomes the translation applied
 * before scaling.
 */
package com.bribeno.facingdirectionhud.client.hud;

import com.bribeno.facingdirectionhud.config.ModConfig;

import net.minecraft.class_310;

public final class HudLayout {
    private HudLayout() {}

    /**
     * Top-left origin in unscaled screen units, offsets included.
     */
    public record Pos(int x, int y) {}

    public static Pos anchorOrigin(ModConfig.HudPosition pos, int contentWidth, int contentHeight) {
        class_310 client = class_310.method_1551();
        int sw = client.method_22683().method_4486();
        int sh = client.method_22683().method_4502();

        int x;
        int y;
        // The anchor must be non-null; ConfigManager replaces a null anchor with TOP_CENTER before
        // any frame is drawn.
        switch (pos.anchor) {
            case TOP_RIGHT -> {
                // With sw 400 and a content width of 172, x is 228, so the box ends exactly at sw.
                x = sw - contentWidth;
                y = 0;
            }
            case CENTER -> {
                // Integer division rounds down, so an odd leftover width leaves the box one pixel
                // nearer the left.
                x = (sw - contentWidth) / 2;
                y = (sh - contentHeight) / 2;
            }
            case BOTTOM_LEFT -> {
                x = 0;
                y = sh - contentHeight;
            }
            case BOTTOM_CENTER -> {
                x = (sw - contentWidth) / 2;
                y = sh - contentHeight;
            }
            case BOTTOM_RIGHT -> {
                x = sw - contentWidth;
                y = sh - contentHeight;
            }
            case TOP_LEFT -> {
                x = 0;
                y = 0;
            }
            case TOP_CENTER -> {
                x = (sw - contentWidth) / 2;
                y = 0;
            }
            // All seven constants already have cases; default lets x and y count as assigned and
            // matches TOP_CENTER.
            default -> {
                x = (sw - contentWidth) / 2;
                y = 0;
            }
        }

        // Offsets apply after anchoring, so a negative offsetX moves the box left, even off
        // screen.
        return new Pos(x + pos.offsetX, y + pos.offsetY);
    }
}
