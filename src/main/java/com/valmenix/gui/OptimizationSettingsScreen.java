/*
 * Settings screen with two stacked 200x20 buttons, the toggle on top and Done 24 pixels below. The
 * toggle flips PingConfig's enabled flag, relabels itself and passes a new PingLoadingScreen, with
 * this screen as its parent, to field_22787.method_1507. Done passes the parent given at
 * construction instead. Both skip that call when field_22787 is null.
 */
package com.valmenix.gui;

import com.valmenix.PingConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class OptimizationSettingsScreen extends class_437 {
    private final class_437 parent;

    public OptimizationSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Optimization Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Centres the column: x is half the width minus half the button width. With height 240, y
        // is 96 and Done sits at 120, the vertical middle.
        int x = this.field_22789 / 2 - 100;
        int y = this.field_22790 / 2 - 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Ping Optimization: " + (PingConfig.isEnabled() ? "Enabled" : "Disabled")), button -> {
            PingConfig.toggle();
            // The label is rebuilt after the toggle, so it shows the new state rather than the one
            // read when the button was built.
            button.method_25355(class_2561.method_43470("Ping Optimization: " + (PingConfig.isEnabled() ? "Enabled" : "Disabled")));
            
            // Show the loading screen, which returns here afterwards
            if (this.field_22787 != null) {
                this.field_22787.method_1507(new PingLoadingScreen(this));
            }
        }).method_46434(x, y, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
            if (this.field_22787 != null) {
                this.field_22787.method_1507(this.parent);
            }
        }).method_46434(x, y + 24, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
    }
}
