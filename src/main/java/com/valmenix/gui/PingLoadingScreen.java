/*
 * Short-lived screen that draws a status line with cycling dots. A java.util.Timer started in the
 * constructor hands the parent back to field_22787.method_1507 after 1800 ms.
 */
package com.valmenix.gui;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class PingLoadingScreen extends class_437 {
    private int ticks = 0;

    public PingLoadingScreen(class_437 parent) {
        super(class_2561.method_43470("Ping Optimizer Loading"));
        // Return to the parent screen after 1.8 seconds
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (PingLoadingScreen.this.field_22787 != null) {
                    // The timer runs on its own background thread, so the switch is queued through
                    // execute rather than made from that thread.
                    PingLoadingScreen.this.field_22787.execute(() -> {
                        PingLoadingScreen.this.field_22787.method_1507(parent);
                    });
                }
            }
        }, 1800L);
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        ticks++;
        
        // ticks rises once per method_25394 call, so the dot count cycles 0 to 3 every 40 calls.
        // For example, ticks 25 gives 25 / 10 = 2 and 2 % 4 = 2, so two dots.
        String dots = ".".repeat((ticks / 10) % 4);
        context.method_25300(this.field_22793, "Engaging Ping Optimizer Modules" + dots, this.field_22789 / 2, this.field_22790 / 2 - 10, 0x00FF00);
        context.method_25300(this.field_22793, "Tuning TCP_NODELAY, IP_TOS, and Low-Level Netty Buffers...", this.field_22789 / 2, this.field_22790 / 2 + 10, 0xAAAAAA);
    }
}
