/*
 * Converts a configured hex colour string into a packed ARGB int for drawing.
 */
package com.bribeno.facingdirectionhud.config;

public final class ColorUtil {
    private ColorUtil() {}

    // Accepts RRGGBB or AARRGGBB, with or without a leading '#'; falls back to opaque white
    public static int parseArgb(String color) {
        if (color == null) return 0xFFFFFFFF;

        String s = color.trim();
        if (s.startsWith("#")) {
            s = s.substring(1);
        }

        try {
            if (s.length() == 6) {
                // Six digits get full alpha, so "00FF00" gives 0xFF00FF00.
                int rgb = Integer.parseUnsignedInt(s, 16);
                return 0xFF000000 | rgb;
            }
            if (s.length() == 8) {
                // The cast keeps the low 32 bits, so "80FF0000" yields 0x80FF0000,
                // half-transparent red.
                return (int) Long.parseUnsignedLong(s, 16);
            }
        } catch (NumberFormatException ignored) {
            return 0xFFFFFFFF;
        }

        // Strings of any other length, such as "FFF", also fall back to white.
        return 0xFFFFFFFF;
    }

}
