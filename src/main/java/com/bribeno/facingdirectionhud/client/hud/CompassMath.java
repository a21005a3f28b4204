/*
 * Angle helpers shared by the HUD: wrap a yaw into a positive range, ease between angles, name the
 * eight-way heading and test closeness to a cardinal.
 */
package com.bribeno.facingdirectionhud.client.hud;

import net.minecraft.class_3532;

public final class CompassMath {
    private static final String[] DIRS = new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private CompassMath() {}

    public static float wrapDegreesPositive(float yawDegrees) {
        float wrapped = class_3532.method_15393(yawDegrees);
        // A negative wrapped value has 360 added, so for example -90 becomes 270.
        return wrapped < 0f ? wrapped + 360f : wrapped;
    }

    public static float lerpAngleDegrees(float delta, float fromDeg, float toDeg) {
        return class_3532.method_17821(delta, fromDeg, toDeg);
    }

    public static String direction8(float yawDegrees) {
        // Adding 22.5 before dividing by 45 centres each label's 45-degree slice on its angle, so
        // 20 maps to N and 25 maps to NE.
        float yaw = wrapDegreesPositive(yawDegrees + 180f);
        // The mask with 7 keeps the index in 0 to 7, turning an index of 8 back into 0 (N).
        int idx = class_3532.method_15375((yaw + 22.5f) / 45f) & 7;
        return DIRS[idx];
    }

    public static boolean isExactCardinal(float yawDegrees, float thresholdDegrees) {
        // The same 180-degree shift as direction8 is applied, so both judge the yaw on one scale.
        float yaw = wrapDegreesPositive(yawDegrees + 180f);
        float[] cardinals = new float[]{0f, 90f, 180f, 270f};
        for (float c : cardinals) {
            float diff = Math.abs(class_3532.method_15393(yaw - c));
            if (diff <= thresholdDegrees) {
                return true;
            }
        }
        return false;
    }
}
