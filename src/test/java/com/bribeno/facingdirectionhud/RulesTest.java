/*
 * Checks the rules directly, without starting the mod: which of eight directions a yaw falls in,
 * when a yaw counts as cardinal, and how colour text becomes ARGB.
 */
package com.bribeno.facingdirectionhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bribeno.facingdirectionhud.client.hud.CompassMath;
import com.bribeno.facingdirectionhud.config.ColorUtil;

import org.junit.jupiter.api.Test;

/** The rules under the jobs: compass sectors, the cardinal threshold, and colour parsing. */
class RulesTest {
    @Test
    void direction8ChangesAtSectorEdges() {
        // Sectors are 45 degrees centred on each direction, so N runs from 157.5 up to but not
        // including 202.5.
        assertEquals("N", CompassMath.direction8(202.4f));
        assertEquals("NE", CompassMath.direction8(202.5f));
        assertEquals("NW", CompassMath.direction8(157.4f));
        assertEquals("N", CompassMath.direction8(157.5f));
        // -360 gives S, the same as 0, so the yaw is wrapped before its sector is found.
        assertEquals("S", CompassMath.direction8(-360f));
    }

    @Test
    void isExactCardinalWithinThresholdOnEitherSide() {
        // 1.5 off 180 still counts and 1.6 does not, so the threshold is inclusive.
        assertTrue(CompassMath.isExactCardinal(181.5f, 1.5f));
        assertFalse(CompassMath.isExactCardinal(181.6f, 1.5f));
        assertTrue(CompassMath.isExactCardinal(178.5f, 1.5f));
        assertTrue(CompassMath.isExactCardinal(-90f, 1.5f));
        assertFalse(CompassMath.isExactCardinal(225f, 1.5f));
    }

    @Test
    void parseArgbReadsSixOrEightDigitsElseWhite() {
        assertEquals(0xFF00FF00, ColorUtil.parseArgb("#00FF00"));
        assertEquals(0x80123456, ColorUtil.parseArgb(" 80123456 "));
        assertEquals(0xFFFFFFFF, ColorUtil.parseArgb(null));
        assertEquals(0xFFFFFFFF, ColorUtil.parseArgb("#GG0000"));
        assertEquals(0xFFFFFFFF, ColorUtil.parseArgb("#F00"));
    }
}
