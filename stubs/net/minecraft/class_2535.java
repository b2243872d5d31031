// Stand-in for Minecraft's ClientConnection: prints its channel's options once active.
package net.minecraft;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class class_2535 extends ChannelInboundHandlerAdapter {
	@Override
	public void channelActive(ChannelHandlerContext context) throws Exception {
		System.out.println("connection options: " + context.channel().config().getOptions());
		super.channelActive(context);
	}
}
