// Stand-in for the game's maths helpers.
package net.minecraft;

public class class_3532 {
    /** Wraps degrees into [-180, 180). */
    public static float method_15393(float degrees) {
        float d = degrees % 360f;
        if (d >= 180f) d -= 360f;
        if (d < -180f) d += 360f;
        return d;
    }

    /** Moves from one angle toward another the short way round, by the given fraction. */
    public static float method_17821(float delta, float from, float to) {
        return from + delta * method_15393(to - from);
    }

    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }
}
