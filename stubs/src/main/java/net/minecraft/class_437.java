// Stand-in for the game's screen: a title, a size, and the children that its init adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 title;
    public int field_22789;
    public int field_22790;
    public final List<Object> children = new ArrayList<>();

    public class_437(class_2561 title) {
        this.title = title;
    }

    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public <T> T method_37063(T child) {
        children.add(child);
        return child;
    }
}
