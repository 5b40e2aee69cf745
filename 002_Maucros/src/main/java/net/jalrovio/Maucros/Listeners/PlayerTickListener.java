package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Settings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.projectile.EntityFishHook;

public class PlayerTickListener {
	private Maucros host;

	public PlayerTickListener(Maucros host) {
		this.host = host;
	}

	private boolean ticking = false;

	@SubscribeEvent
	public void onTick(TickEvent.PlayerTickEvent evt) {
		// Fired at the start and end of every player's tick on both sides: act once, for this client's player
		if (evt.phase != TickEvent.Phase.START || evt.player != Minecraft.func_71410_x().field_71439_g) return;
		Minecraft.func_71410_x().field_71439_g.field_70143_R = 0f;

		if (ticking) return;
		ticking = true;
		if (Settings.Enabled.attackaura) host.act.attackaura();
		if (Settings.Enabled.autosoup) host.act.autosoup();
		if (Settings.Enabled.autoattack) host.act.autoattack();
		if (Settings.Enabled.autouse) host.act.autouse();
		if (Settings.Enabled.spammer) host.act.spammer();
		if (Settings.Enabled.releaseAAOnNextTick) {
			KeyBinding.func_74510_a(
					Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
			Settings.Enabled.releaseAAOnNextTick = false;
		}
		EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
		if (player.field_71104_cf != null) System.out.println((Object) ObfuscationReflectionHelper
				.getPrivateValue(EntityFishHook.class, player.field_71104_cf, "field_146051_au"));
		ticking = false;
	}

	public boolean isTicking() {
		return this.ticking;
	}
}
