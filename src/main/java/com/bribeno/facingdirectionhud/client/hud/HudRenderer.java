package com.bribeno.facingdirectionhud.client.hud;

import com.bribeno.facingdirectionhud.config.ColorUtil;
import com.bribeno.facingdirectionhud.config.ConfigManager;
import com.bribeno.facingdirectionhud.config.ModConfig;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;

public final class HudRenderer {
    /**
     * Static easing state; the first frame snaps to the player yaw instead of easing from 0.
     */
    private static boolean initialized = false;
    private static float smoothedYaw = 0f;

    private HudRenderer() {}

    public static void render(class_332 ctx, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();

        // Nothing is drawn until both field_1724 and field_1687 are set.
        if (client.field_1724 == null || client.field_1687 == null) return;

        ModConfig config = ConfigManager.getInstance().get();
        if (!config.hudEnabled) return;

        class_327 tr = client.field_1772;

        float tickDelta = tickCounter.method_60637(true);
        float targetYaw = client.field_1724.method_5705(tickDelta);

        // Ease the displayed yaw toward the player's yaw
        if (!initialized) {
            smoothedYaw = targetYaw;
            initialized = true;
        } else {
            // Moves 18% of the remaining angle per rendered frame, so the easing speed follows the
            // frame rate.
            float smoothing = 0.18f;
            smoothedYaw = CompassMath.lerpAngleDegrees(smoothing, smoothedYaw, targetYaw);
        }

        // Easing above still runs while the bar is off, so re-enabling it shows no jump.
        if (!config.compassBarEnabled) {
            return;
        }

        float compassYaw = CompassMath.wrapDegreesPositive(smoothedYaw + 180f);

        int paddingX = 6;
        int paddingY = 4;
        int barWidth = 160;
        int barHeight = CompassBarRenderer.preferredHeight(tr);

        float scale = config.scale;
        // Scaled size is used only for anchoring; the matrix scale below draws the unscaled box at
        // the same size. Example: scale 1.5 makes the 172 px box 258 px wide.
        int scaledW = Math.round((barWidth + paddingX * 2) * scale);
        int scaledH = Math.round((barHeight + paddingY * 2) * scale);

        HudLayout.Pos origin = HudLayout.anchorOrigin(config.position, scaledW, scaledH);

        int baseColor = ColorUtil.parseArgb(config.textColor);
        // Amber while the shifted yaw is within 1.5° of a cardinal.
        int highlightColor = CompassMath.isExactCardinal(smoothedYaw, 1.5f) ? 0xFFFFD54F : baseColor;
        // Keep the base alpha, replace the colour with grey
        int dimColor = (baseColor & 0xFF000000) | 0x00B0B0B0;

        Matrix3x2fStack matrices = ctx.method_51448();
        // Every push needs the popMatrix at the end, or later HUD drawing inherits this translate
        // and scale.
        matrices.pushMatrix();
        matrices.translate(origin.x(), origin.y());
        matrices.scale(scale, scale);

        if (config.showBackgroundBox) {
            int w = barWidth + paddingX * 2;
            int h = barHeight + paddingY * 2;
            ctx.method_25294(0, 0, w, h, 0x66000000);
        }

        CompassBarRenderer.render(ctx, paddingX, paddingY, barWidth, dimColor, highlightColor, compassYaw);

        matrices.popMatrix();
    }

}
