package net.jalrovio.Maucros.Listeners;

import static net.minecraft.util.EnumChatFormatting.*;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Settings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class OverlayRenderListener {
	private Maucros host;

	public OverlayRenderListener(Maucros host) {
		this.host = host;
	}

	private long lastDebugAt = 0;

	@SubscribeEvent
	public void renderTick(RenderGameOverlayEvent evt) {
		if (!Settings.Enabled.render) return;

		if (evt.type.equals(RenderGameOverlayEvent.ElementType.DEBUG)) lastDebugAt = Minecraft.func_71386_F();
		if (!evt.type.equals(RenderGameOverlayEvent.ElementType.TEXT)) return;
		if (Minecraft.func_71386_F() - 10 < lastDebugAt) return;

		StringBuilder text = new StringBuilder();

		if (Settings.Enabled.attackaura) attackaura(text);
		if (Settings.Enabled.autoattack) text.append("Autoattack " + GREEN + "ON\n");
		if (Settings.Enabled.autosoup) autosoup(text);
		if (Settings.Enabled.autouse) autouse(text);
		if (host.scripter.isActive() == 1) branchminer(text);
		if (Settings.Enabled.fly) fly(text);
		if (Settings.Enabled.spammer) text.append("Spammer " + GREEN + "ON\n");
		if (host.scripter.isActive() == 0) quarrier(text);

		int y = 3;
		GuiIngame gui = Minecraft.func_71410_x().field_71456_v;
		for (String line : text.toString().split("\n")) {
			gui.func_73731_b(Minecraft.func_71410_x().field_71466_p, line, 2, y, 0xFFFFFF);
			y += 10;
		}

	}

	private void attackaura(StringBuilder text) {
		text.append("Attack Aura " + GREEN + "ON\n");
		if (Settings.AttackAura.range > 4) text.append(
				GREEN + " " + "Range: " + Settings.AttackAura.range + "\n");
		else text.append(GREEN + " " + ITALIC + "Range: " + Settings.AttackAura.range + "\n");

		if (Settings.AttackAura.delay > 20) text.append(
				GREEN + " " + "Speed (hit/ms): " + Settings.AttackAura.delay + "\n");
		else text.append(GREEN + " " + ITALIC + "Speed (ms/hit): " + Settings.AttackAura.delay
				+ "\n");

		if (Settings.AttackAura.attackplayers) {
			if (Settings.AttackAura.attackpassives && Settings.AttackAura.attackmonsters) text
					.append(DARK_RED + " All living things\n");
			else if (Settings.AttackAura.attackmonsters) text
					.append(RED + " Monsters and Players\n");
			else text.append(RED + " Players only\n");
		} else {
			if (Settings.AttackAura.attackpassives) {
				if (Settings.AttackAura.attackmonsters) text
						.append(BLUE + " Passives and Monsters\n");
				else text.append(AQUA + " Passives only\n");
			} else {
				if (Settings.AttackAura.attackmonsters) text.append(AQUA + " Monsters only\n");
			}
		}
	}

	private void autosoup(StringBuilder text) {
		text.append("Autosoup " + GREEN + "ON\n");
		if (Settings.Autosoup.makeseemlegit) text.append(" Legit-looking mode " + GREEN + "ON\n");
		if (Settings.Autosoup.delay != 185)
			text.append(" Tick delay: " + AQUA + Settings.Autosoup.delay + "\n");
		int count = 0;
		for (ItemStack stack : Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a)
			if (stack != null && stack.func_77973_b() != null
					&& stack.func_77973_b().equals(Items.field_151009_A)) count++;
		if (count > 18) text.append(GREEN + " " + count + " Soup left\n");
		else if (count > 8) text.append(YELLOW + " " + count + " Soup left\n");
		else if (count > 0) text.append(RED + " " + count + " Soup left\n");
		else text.append(DARK_RED + " " + BOLD + "No soup left!\n");
	}

	private void autouse(StringBuilder text) {
		text.append("Autouse " + GREEN + "ON\n");
		if (Settings.Autouse.delay < 101) text.append(" Speed: " + GREEN + ""
				+ ITALIC + Settings.Autouse.delay + " times/s\n");
		else text.append(" Speed: " + GREEN + "" + Settings.Autouse.delay + " times/s\n");
	}

	private void fly(StringBuilder text) {
		text.append("Fly " + GREEN + "ON\n");
		if (Settings.Fly.getSpeed() > Settings.Fly.getMaxSpeed() / 2) text.append(" Speed " + RED
				+ "" + ITALIC + Settings.Fly.getSpeed() + "\n");
		else if (Settings.Fly.getSpeed() > Settings.Fly.getMaxSpeed() / 4) text.append(" Speed "
				+ GREEN + "" + ITALIC + Settings.Fly.getSpeed() + "\n");
		else text.append(" Speed " + GREEN + "" + Settings.Fly.getSpeed() + "\n");
	}

	private void quarrier(StringBuilder text) {
		if (host.scripter.isPaused()) text.append("Quarrier " + RED + "Paused\n");
		else text.append("Quarrier " + GREEN + "ON\n");
	}

	private void branchminer(StringBuilder text) {
		if (host.scripter.isPaused()) text.append("Branchminer " + RED + "Paused\n");
		else text.append("Branchminer " + GREEN + "ON\n");
	}
}
