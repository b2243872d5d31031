// Stand-in for Minecraft's MinecraftClient: a text client that takes one command a line.
package net.minecraft;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class class_310 {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private class_437 screen;
	private ServerSocket server;

	public void method_1507(class_437 screen) {
		this.screen = screen;
		// Minecraft swaps a null screen for the title screen when no world is loaded, but here
		// null simply means in game.
		if (screen != null) {
			// Minecraft passes the window's scaled size, while this stub always gives 320 by 240.
			screen.method_25423(this, 320, 240);
		}
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	private void render() {
		for (Runnable task; (task = tasks.poll()) != null; ) {
			task.run();
		}
		System.out.println(screen == null ? "== in game" : "== " + screen.field_22785.getString());
		if (screen != null) {
			screen.method_25394(new class_332(), 0, 0, 0);
		}
	}

	public static void main(String[] args) throws Exception {
		class_310 client = new class_310();
		NioEventLoopGroup group = new NioEventLoopGroup(1);
		client.method_1507(new class_442());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		client.render();
		for (String line; (line = in.readLine()) != null; client.render()) {
			String[] command = line.trim().split(" ", 2);
			try {
				switch (command[0]) {
					case "click" -> client.screen.buttons.stream().filter(button -> button.message.getString().equals(command[1]))
							.findFirst().ifPresent(button -> button.onPress.onPress(button));
					case "esc" -> {
						if (client.screen != null && client.screen.method_25422()) {
							client.method_1507(null);
						}
					}
					case "wait" -> Thread.sleep(Long.parseLong(command[1]));
					case "host" -> client.server = new ServerSocket(Integer.parseInt(command[1]), 50, InetAddress.getLoopbackAddress());
					case "connect" -> {
						String[] address = command[1].split(":");
						new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new class_2535())
								.connect(address[0], Integer.parseInt(address[1])).syncUninterruptibly()
								.channel().eventLoop().submit(() -> {}).syncUninterruptibly();
					}
				}
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
	}
}
