// Stand-in for the game's button: a label, a place and size, and an action run when it is pressed.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public class_2561 label;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 label, Consumer<class_4185> onPress, int x, int y, int width, int height) {
        this.label = label;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Builder method_46430(class_2561 label, Consumer<class_4185> onPress) {
        return new Builder(label, onPress);
    }

    public void method_25355(class_2561 label) {
        this.label = label;
    }

    public void press() {
        onPress.accept(this);
    }

    public static final class Builder {
        private final class_2561 label;
        private final Consumer<class_4185> onPress;
        /**
         * Position and size that are never set stay 0 in this stub, unlike the game's builder,
         * which defaults to a 150 by 20 button.
         */
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(class_2561 label, Consumer<class_4185> onPress) {
            this.label = label;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(label, onPress, x, y, width, height);
        }
    }
}
