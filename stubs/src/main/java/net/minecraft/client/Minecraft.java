/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.Session;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

/** The one game instance. Its game folder is the system property maucros.gamedir (default "."); a
 * caller sets up the player and world with joinWorld() and the screen size with the display fields. */
public class Minecraft {
	private static Minecraft instance;

	public final File field_71412_D;
	public GameSettings field_71474_y = new GameSettings();
	public GuiIngame field_71456_v = new GuiIngame();
	public FontRenderer field_71466_p = new FontRenderer();
	public EntityRenderer field_71460_t = new EntityRenderer();
	public GuiScreen field_71462_r;
	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public PlayerControllerMP field_71442_b;
	public int field_71443_c = 854, field_71440_d = 480;
	private final Session field_71449_j;

	private Minecraft(File gameDir) {
		field_71412_D = gameDir;
		field_71449_j = new Session("Player", "0", "-", "legacy");
	}

	public static Minecraft func_71410_x() {
		if (instance == null) instance = new Minecraft(new File(System.getProperty("maucros.gamedir", ".")));
		return instance;
	}

	public static long func_71386_F() {
		return System.nanoTime() / 1000000L;
	}

	public Session func_110432_I() {
		return field_71449_j;
	}

	/** Stand-in only: enters a fresh world with a player named after the session, as joining a server does. */
	public void joinWorld() {
		field_71441_e = new WorldClient();
		field_71439_g = new EntityClientPlayerMP(this, field_71441_e, field_71449_j);
		field_71441_e.func_72838_d(field_71439_g);
		field_71442_b = new PlayerControllerMP(this);
	}

	/** Opens a screen as the game does: the old one is told it closed, GuiOpenEvent may cancel or
	 * replace the new one, which then gets its size and is initialised. */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		GuiOpenEvent event = new GuiOpenEvent(screen);
		if (MinecraftForge.EVENT_BUS.post(event)) return;
		screen = event.gui;
		field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, field_71443_c, field_71440_d);
	}
}
