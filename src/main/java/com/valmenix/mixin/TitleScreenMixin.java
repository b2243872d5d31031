/*
 * Mixin into class_442. At the return of its method_25426, it adds one 120x20 "Optimization
 * Settings" button that passes a new OptimizationSettingsScreen, with this screen as parent, to
 * field_22787.method_1507.
 */
package com.valmenix.mixin;

import com.valmenix.gui.OptimizationSettingsScreen;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

    /**
     * Needed only to satisfy class_437's constructor, since the mixin class extends it.
     */
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("RETURN"), method = "method_25426")
    private void initPingButton(CallbackInfo info) {
        // The left edge sits 104 pixels right of centre, so a width of 400 places the button from
        // x 304 to 424.
        int x = this.field_22789 / 2 + 104;
        int y = this.field_22790 / 4 + 48;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Optimization Settings"), button -> {
            if (this.field_22787 != null) {
                this.field_22787.method_1507(new OptimizationSettingsScreen(this));
            }
        }).method_46434(x, y, 120, 20).method_46431());
    }
}
