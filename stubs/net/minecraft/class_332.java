// Stand-in for Minecraft's DrawContext: prints the text drawn on the screen.
package net.minecraft;

public class class_332 {
	/**
	 * Prints the text only, ignoring position and color, unlike Minecraft, which draws it.
	 */
	public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
		System.out.println("  \"" + text + "\"");
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		method_25300(textRenderer, text.getString(), centerX, y, color);
	}
}
