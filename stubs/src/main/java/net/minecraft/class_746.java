// Stand-in for the game's client player: its yaw in degrees.
package net.minecraft;

public class class_746 {
    public float yaw;

    public float method_5705(float tickDelta) {
        return yaw;
    }
}
