package com.valmenix.mixin;

import com.valmenix.PingConfig;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOption;
import io.netty.channel.WriteBufferWaterMark;

import net.minecraft.class_2535;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2535.class)
public class ClientConnectionMixin {

	/**
	 * This runs at the head of channelActive, only while the setting is enabled; toggling it later
	 * leaves connections that are already open unchanged.
	 */
	@Inject(method = "channelActive", at = @At("HEAD"), remap = false)
	private void onChannelActive(ChannelHandlerContext context, CallbackInfo ci) {
		if (!PingConfig.isEnabled()) {
			return;
		}

		// Options are set in order; if one throws, the ones already set stay applied.
		try {
			Channel channel = context.channel();
			
			if (channel != null && channel.config() != null) {
				// Disable Nagle's Algorithm
				channel.config().setOption(ChannelOption.TCP_NODELAY, true);
				
				// Enable TCP keep-alive
				channel.config().setOption(ChannelOption.SO_KEEPALIVE, true);
				
				// Set the ToS byte to low delay + high throughput (0x10 | 0x08)
				channel.config().setOption(ChannelOption.IP_TOS, 0x18); 
				
				// Request 1 MiB socket receive/send buffers
				channel.config().setOption(ChannelOption.SO_RCVBUF, 1024 * 1024);
				// 1024 * 1024 is 1,048,576 bytes for each buffer.
				channel.config().setOption(ChannelOption.SO_SNDBUF, 1024 * 1024);
				
				// Enable TCP Fast Open if the option is known to Netty
				if (ChannelOption.exists("TCP_FASTOPEN_CONNECT")) {
					// exists() is checked first so valueOf only returns an option already
					// registered under that name.
					channel.config().setOption(ChannelOption.valueOf("TCP_FASTOPEN_CONNECT"), true);
				}
				
				// Keep automatic socket reads on
				channel.config().setOption(ChannelOption.AUTO_READ, true);
				
				// Set write buffer water marks to 512 KiB / 8 MiB
				channel.config().setOption(ChannelOption.WRITE_BUFFER_WATER_MARK, new WriteBufferWaterMark(512 * 1024, 8 * 1024 * 1024));
				
				// Don't close the channel automatically on write failure
				channel.config().setOption(ChannelOption.AUTO_CLOSE, false);
				
			}
		} catch (Exception ignored) {
			// Ignore failures; the connection proceeds without the remaining options
		}
	}
}
