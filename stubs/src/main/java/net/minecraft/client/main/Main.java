// Stand-in launcher: plays the game's and the loader's part so that the mod can be started and used here, nothing more.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class Main {
    private static final class_310 CLIENT = class_310.method_1551();

    /**
     * Ignores its arguments and reads commands from standard input, unlike the game's launcher,
     * which parses its arguments and starts the game.
     */
    public static void main(String[] args) throws Exception {
        List<Object> menus = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            String[] words = line.split("\\s+");
            try {
                if (words[0].equals("yaw") && words.length <= 3) {
                    List<String> draws = frames(Float.parseFloat(words[1]), words.length == 3 ? Integer.parseInt(words[2]) : 1);
                    System.out.println(draws.isEmpty() ? "nothing drawn" : String.join("\n", draws));
                } else if (line.equals("menu")) {
                    class_437 parent = new class_437(class_2561.method_43470("Mods"));
                    for (Object menu : menus) {
                        CLIENT.method_1507(((ModMenuApi) menu).getModConfigScreenFactory().create(parent));
                    }
                    printScreen();
                } else if (words[0].equals("click") && words.length > 1) {
                    if (!click(line.substring(5).trim())) System.out.println("no such button");
                    printScreen();
                } else {
                    throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("usage: yaw DEGREES [FRAMES] | menu | click LABEL");
            }
        }
    }

    /** Opens a 427 x 240 window with a player and a world, runs the client entrypoints and returns the modmenu ones. */
    public static List<Object> start() throws Exception {
        CLIENT.window = new class_1041(427, 240);
        CLIENT.field_1724 = new class_746();
        CLIENT.field_1687 = new class_638();
        JsonObject entrypoints;
        // Takes entrypoints only from the one fabric.mod.json on the classpath, unlike Fabric
        // Loader, which gathers them from every mod it finds.
        try (Reader r = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object entrypoint : create(entrypoints, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        return create(entrypoints, "modmenu");
    }

    private static List<Object> create(JsonObject entrypoints, String kind) throws Exception {
        List<Object> found = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            found.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return found;
    }

    /** Sets the player's yaw, renders that many HUD frames and returns the last frame's draws. */
    public static List<String> frames(float yaw, int count) {
        CLIENT.field_1724.yaw = yaw;
        List<String> draws = List.of();
        for (int i = 0; i < count; i++) {
            class_332 context = new class_332();
            // Passes a fixed tick delta of 1 and a fresh draw context each frame, where the game
            // passes the frame's real partial tick.
            HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779(1f));
            draws = context.draws;
        }
        return draws;
    }

    /** Presses the current screen's button whose label starts with the given text. */
    public static boolean click(String label) {
        for (Object child : CLIENT.currentScreen == null ? List.of() : CLIENT.currentScreen.children) {
            if (child instanceof class_4185 button && button.label.getString().startsWith(label)) {
                button.press();
                return true;
            }
        }
        return false;
    }

    private static void printScreen() {
        class_437 screen = CLIENT.currentScreen;
        System.out.println(screen == null ? "no screen" : "screen " + screen.title.getString());
        for (Object child : screen == null ? List.of() : screen.children) {
            if (child instanceof class_4185 b) {
                System.out.printf("button %s at %d,%d size %dx%d%n", b.label.getString(), b.x, b.y, b.width, b.height);
            }
        }
    }
}
