package net.jalrovio.Maucros.Misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Maucros;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/** The features TickListener runs on each player tick. Each one acts at most once per its delay
 * (in ms, from Settings), counted from its last action. */
public class Actions {
	private static final int AIMBOT = 0, ATTACKAURA = 1, AUTOSOUP = 2, AUTOATTACK = 3, AUTOUSE = 4, SPAMMER = 5;
	private final long[] last = new long[6];
	private int spamLine = 0;
	private boolean phasing = false;
	
	/** @param host the mod (the actions need nothing of it) */
	public Actions(Maucros host) {}
	
	/** Has the delay passed since the action last acted? If so, it acts now. */
	private boolean ready(int action, int delay) {
		long now = Minecraft.func_71386_F();
		if (now - last[action] < delay) return false;
		last[action] = now;
		return true;
	}
	
	/** The living entities in range whose class or a superclass is a target, not the player, not a friend. */
	private List<EntityLivingBase> targets() {
		Minecraft mc = Minecraft.func_71410_x();
		List<EntityLivingBase> rtrn = new ArrayList<EntityLivingBase>();
		for (Object o : mc.field_71441_e.field_72996_f) {
			if (!(o instanceof EntityLivingBase) || o == mc.field_71439_g) continue;
			EntityLivingBase e = (EntityLivingBase) o;
			if (!e.func_70089_S() || Settings.Friends.isFriend(e.func_70005_c_()) || mc.field_71439_g.func_70032_d(e) > Settings.Attacking.range) continue;
			for (Class<?> c = e.getClass(); c != null; c = c.getSuperclass())
				if (Settings.Attacking.getTargets().contains(c)) {
					rtrn.add(e);
					break;
				}
		}
		return rtrn;
	}
	
	/** Turns the player's eyes towards the eyes of the nearest target. */
	public void aimbot() {
		EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
		EntityLivingBase t = null;
		for (EntityLivingBase e : targets())
			if (t == null || p.func_70032_d(e) < p.func_70032_d(t)) t = e;
		if (t == null || !ready(AIMBOT, Settings.Delay.aimbot)) return;
		double dx = t.field_70165_t - p.field_70165_t, dz = t.field_70161_v - p.field_70161_v;
		double dy = t.field_70163_u + t.func_70047_e() - p.field_70163_u - p.func_70047_e();
		p.field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		p.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}
	
	/** Swings at and attacks every target. */
	public void attackaura() {
		Minecraft mc = Minecraft.func_71410_x();
		List<EntityLivingBase> ts = targets();
		if (ts.isEmpty() || !ready(ATTACKAURA, Settings.Delay.attackaura)) return;
		for (EntityLivingBase e : ts) {
			mc.field_71439_g.func_71038_i();
			mc.field_71442_b.func_78764_a(mc.field_71439_g, e);
		}
	}
	
	/** Eats a mushroom stew from the hotbar when the player misses at least a stew's 7 health; in
	 * legit mode the slot held before is taken back. */
	public void autosoup() {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer p = mc.field_71439_g;
		InventoryPlayer inv = p.field_71071_by;
		if (p.func_110143_aJ() > p.func_110138_aP() - 7.0F) return;
		for (int i = 0; i < 9; i++) {
			ItemStack s = inv.func_70301_a(i);
			if (s == null || s.func_77973_b() != Items.field_151009_A) continue;
			if (!ready(AUTOSOUP, Settings.Autosoup.delay)) return;
			int held = inv.field_70461_c;
			inv.field_70461_c = i;
			mc.field_71442_b.func_78769_a(p, mc.field_71441_e, s);
			if (Settings.Autosoup.makeseemlegit) inv.field_70461_c = held;
			return;
		}
	}
	
	/** Presses the attack key; TickListener releases it on the next tick. */
	public void autoattack() {
		if (!ready(AUTOATTACK, Settings.Autoattack.delay)) return;
		int key = Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i();
		KeyBinding.func_74510_a(key, true);
		KeyBinding.func_74507_a(key);
		Settings.Autoattack.releaseOnNextTick = true;
	}
	
	/** Uses the held item. */
	public void autouse() {
		Minecraft mc = Minecraft.func_71410_x();
		ItemStack s = mc.field_71439_g.func_70694_bm();
		if (s == null || !ready(AUTOUSE, Settings.Delay.autouse)) return;
		mc.field_71442_b.func_78769_a(mc.field_71439_g, mc.field_71441_e, s);
	}
	
	/** Sends the next non-empty line of spammer.maudat, from the first again after the last. */
	public void spammer() {
		if (!ready(SPAMMER, Settings.Delay.spammer)) return;
		List<String> lines = MauFileUtils.tryRead(Configurations.getFile("spammer"));
		if (lines == null) return;
		lines.removeAll(Collections.singleton(""));
		if (!lines.isEmpty()) Maucros.sendChat(lines.get(spamLine++ % lines.size()));
	}
	
	public boolean isPhasing() {
		return phasing;
	}
	
	public void setPhasing(boolean phasing) {
		this.phasing = phasing;
	}
}
