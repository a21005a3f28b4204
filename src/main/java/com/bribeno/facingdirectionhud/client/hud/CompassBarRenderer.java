package com.bribeno.facingdirectionhud.client.hud;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;

public final class CompassBarRenderer {
    private static final String[] DIRS = new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
    private static final float SEGMENT_DEGREES = 45f;

    private CompassBarRenderer() {}

    /**
     * Label row plus 2 px, which leaves room for the centre marker drawn one row below the text.
     */
    public static int preferredHeight(class_327 tr) {
        return tr.field_2000 + 2;
    }

    public static void render(
            class_332 ctx,
            int x,
            int y,
            int width,
            int dimArgb,
            int highlightArgb,
            float compassYawDegrees
    ) {
        class_310 client = class_310.method_1551();
        class_327 tr = client.field_1772;

        float yaw = CompassMath.wrapDegreesPositive(compassYawDegrees);

        int midX = x + width / 2;
        int spacing = 26;
        // 26 px per 45° sector, about 0.58 px per degree.
        float pixelsPerDegree = spacing / SEGMENT_DEGREES;

        // Label angle nearest to the current yaw; neighbours are laid out around it
        float baseAngle = Math.round(yaw / SEGMENT_DEGREES) * SEGMENT_DEGREES;

        // Eight candidate labels, one for each direction, so none is drawn twice; with delta
        // wrapped, the edge cull drops any that fall outside the bar.
        for (int rel = -4; rel < 4; rel++) {
            float labelAngle = baseAngle + rel * SEGMENT_DEGREES;
            // Example: yaw 100 gives baseAngle 90, so E sits at delta -10, about 5.8 px left of
            // centre.
            float delta = class_3532.method_15393(labelAngle - yaw);

            float px = midX + delta * pixelsPerDegree;

            // floorMod keeps negative angles in range: -45 / 45 = -1 maps to index 7, NW.
            int dirIndex = Math.floorMod(Math.round(labelAngle / SEGMENT_DEGREES), DIRS.length);
            String label = DIRS[dirIndex];

            int drawX = Math.round(px - tr.method_1727(label) / 2.0f);
            // Labels up to 8 px past either edge are still drawn, so they slide in rather than
            // pop.
            if (drawX + tr.method_1727(label) < x - 8 || drawX > x + width + 8) {
                continue;
            }

            int c;
            // Only a label sitting on the centre gets the highlight colour.
            if (Math.abs(delta) < 0.001f) {
                c = highlightArgb;
            } else if (Math.abs(delta) <= SEGMENT_DEGREES) {
                c = dimArgb;
            } else {
                // Labels further from the centre fade out step by step
                int steps = Math.max(0, (int) (Math.abs(delta) / SEGMENT_DEGREES) - 1);
                // Alpha by distance: 45–90° gives 0x90, 90–135° gives 0x70, 135–180° gives 0x50;
                // never below 0x30.
                int a = 0x90 - (steps * 0x20);
                a = Math.max(0x30, Math.min(0x90, a));
                c = (a << 24) | (dimArgb & 0x00FFFFFF);
            }

            ctx.method_25303(tr, label, drawX, y, c);
        }

        // Centre marker below the labels
        int tickY = y + tr.field_2000 + 1;
        ctx.method_25294(midX, tickY, midX + 1, tickY + 2, 0x80FFFFFF);
    }
}
