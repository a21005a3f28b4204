package com.bribeno.facingdirectionhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bribeno.facingdirectionhud.config.ConfigManager;
import com.bribeno.facingdirectionhud.config.ModConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod's jobs, started as the launcher starts it: fabric.mod.json's entrypoints, the HUD event, Mod Menu. */
class FacingDirectionHudTest {
    private static final Path CONFIG = Path.of("config", "facingdirectionhud.json");
    private static final class_310 CLIENT = class_310.method_1551();
    private static List<Object> menus;
    private static String writtenAtStart;

    @BeforeAll
    static void start() throws Exception {
        // Deleted first so the text kept below is what the mod writes when it finds no file.
        Files.deleteIfExists(CONFIG);
        menus = Main.start();
        writtenAtStart = Files.readString(CONFIG);
    }

    @BeforeEach
    void defaults() throws IOException {
        Files.deleteIfExists(CONFIG);
        ConfigManager.getInstance().load();
    }

    @Test
    void startWritesDefaultsAndDrawsNorthHighlighted() {
        assertTrue(writtenAtStart.contains("\"hudEnabled\": true") && writtenAtStart.contains("\"anchor\": \"TOP_CENTER\""));
        // Yaw 180 is north (see direction8 in RulesTest); 100 frames let the eased yaw settle
        // before the last frame is read.
        assertTrue(Main.frames(180, 100).contains("text N at 210,10 color FFFFD54F"));
    }

    @Test
    void configFileIsCorrectedOrReplaced() throws IOException {
        // A scale of 5 comes back as 2.0, a blank colour as opaque white and an unknown anchor as
        // TOP_CENTER, each field corrected on its own.
        Files.writeString(CONFIG, "{\"scale\": 5, \"textColor\": \" \", \"position\": {\"anchor\": \"MIDDLE\"}}");
        ConfigManager.getInstance().load();
        ModConfig config = ConfigManager.getInstance().get();
        assertEquals(2.0f, config.scale);
        assertEquals("#FFFFFFFF", config.textColor);
        assertEquals(ModConfig.Anchor.TOP_CENTER, config.position.anchor);

        // Cut-off JSON cannot be parsed, so scale returns to its default of 1.0 and the file is
        // rewritten.
        Files.writeString(CONFIG, "{\"scale\": ");
        ConfigManager.getInstance().load();
        assertEquals(1.0f, ConfigManager.getInstance().get().scale);
        assertTrue(Files.readString(CONFIG).contains("\"scale\": 1.0"));
    }

    @Test
    void nothingIsDrawnWhenOffOrOutOfWorld() {
        ModConfig config = ConfigManager.getInstance().get();
        config.hudEnabled = false;
        assertEquals(List.of(), Main.frames(180, 1));
        config.hudEnabled = true;
        config.compassBarEnabled = false;
        assertEquals(List.of(), Main.frames(180, 1));
        config.compassBarEnabled = true;
        CLIENT.field_1687 = null;
        try {
            assertEquals(List.of(), Main.frames(180, 1));
        } finally {
            // Restored in finally so a failed assertion does not leave later tests without a
            // world.
            CLIENT.field_1687 = new class_638();
        }
    }

    @Test
    void barIsPlacedScaledAndColoured() {
        ModConfig config = ConfigManager.getInstance().get();
        config.position.anchor = ModConfig.Anchor.BOTTOM_RIGHT;
        config.position.offsetX = -4;
        config.position.offsetY = -2;
        config.scale = 1.5f;
        // The box's right and bottom edges, 423 and 238, are the 427 by 240 window less the
        // offsets of 4 and 2.
        assertEquals("fill 165,209 to 423,238 color 66000000", Main.frames(180, 100).get(0));
        config.showBackgroundBox = false;
        assertTrue(Main.frames(180, 1).stream().noneMatch(d -> d.contains("66000000")));

        // Reloads so the anchor, offset, scale and box changes above do not carry into the colour
        // checks.
        ConfigManager.getInstance().load();
        ConfigManager.getInstance().get().textColor = "#CC00FF00";
        assertTrue(Main.frames(225, 100).contains("text NE at 207,10 color CC00FF00"));
        // At 235 the bar's yaw is 55: E lies 35 degrees off the centre, N 55, NW 100 and W 145.
        List<String> draws = Main.frames(235, 100);
        assertTrue(draws.containsAll(List.of("text E at 230,10 color CCB0B0B0", "text N at 178,10 color 90B0B0B0",
                "text NW at 149,10 color 70B0B0B0", "text W at 126,10 color 50B0B0B0")), draws.toString());
    }

    @Test
    void displayedYawEases18PercentAFrame() {
        // Settles on 180 first so the single frame below eases from 180, not from an earlier
        // test's yaw.
        Main.frames(180, 100);
        // 18% of the way from 180 to 280 is 198: N sits 18 degrees, about 10 px, left of the centre.
        assertTrue(Main.frames(280, 1).contains("text N at 200,10 color FFB0B0B0"));
    }

    @Test
    void configScreenTogglesHudAndReturnsToParent() throws IOException {
        class_437 parent = new class_437(class_2561.method_43470("Mods"));
        // Setting the screen runs its init at the window size, which adds the buttons that click
        // searches.
        CLIENT.method_1507(((ModMenuApi) menus.get(0)).getModConfigScreenFactory().create(parent));
        assertTrue(Main.click("HUD: Enabled"));
        assertFalse(ConfigManager.getInstance().get().hudEnabled);
        assertTrue(Files.readString(CONFIG).contains("\"hudEnabled\": false"));
        assertTrue(Main.click("HUD: Disabled"));
        assertTrue(Main.click("gui.done"));
        assertSame(parent, CLIENT.currentScreen);
    }
}
