// Stand-in for the game's draw context: a real matrix stack, and a list that records each draw on screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    public final List<String> draws = new ArrayList<>();

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int argb) {
        draws.add(String.format("text %s at %s color %08X", text, onScreen(x, y), argb));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        draws.add(String.format("fill %s to %s color %08X", onScreen(x1, y1), onScreen(x2, y2), argb));
    }

    private String onScreen(int x, int y) {
        Vector2f p = matrices.transformPosition(x, y, new Vector2f());
        return Math.round(p.x) + "," + Math.round(p.y);
    }
}
