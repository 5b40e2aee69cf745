package net.jalrovio.Maucros.Listeners;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.GuiConfig;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.TestGame;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

public class ListenersTest {
	private static Maucros mod;

	/** Registers the listeners the way Maucros.init does. */
	@BeforeClass
	public static void setUp() {
		mod = TestGame.mod();
		FMLCommonHandler.instance().bus().register(mod.tickl = new TickListener(mod));
		FMLCommonHandler.instance().bus().register(mod.kil = new KeyInputListener(mod));
		MinecraftForge.EVENT_BUS.register(mod.orl = new OverlayRenderListener(mod));
		MinecraftForge.EVENT_BUS.register(mod.icl = new InChatListener());
		MinecraftForge.EVENT_BUS.register(mod.gol = new GuiOpenListener());
	}

	private static void press(int binding) {
		TestGame.pressKey(mod.mkbs.getPublicKeyCode(binding));
	}

	private static String lastChat() {
		List<String> chat = TestGame.chat();
		return chat.get(chat.size() - 1);
	}

	@Test
	public void keyTogglesFeatureAndBack() {
		press(mod.mkbs.AUTOUSE);
		assertTrue(Settings.Enabled.autouse);
		assertEquals("[Maucros] Autouse: On", lastChat());
		press(mod.mkbs.AUTOUSE);
		assertFalse(Settings.Enabled.autouse);
		assertEquals("[Maucros] Autouse: Off", lastChat());
	}

	@Test
	public void flyAndNofallCycle() {
		for (int mode : new int[] { 1, 2, 0 }) {
			press(mod.mkbs.FLY);
			press(mod.mkbs.NOFALL);
			assertEquals(mode, Settings.Enabled.fly);
			assertEquals(mode, Settings.Enabled.nofall);
		}
		assertEquals("[Maucros] NoFall: Off", lastChat());
	}

	@Test
	public void flySpeedStopsAtBounds() {
		Settings.Fly.setSpeed(Settings.Fly.getMaxSpeed() - 5);
		press(mod.mkbs.FLYSPEED_INC);
		assertEquals(Settings.Fly.getMaxSpeed() - 5, Settings.Fly.getSpeed());
		assertTrue(lastChat(), lastChat().endsWith("limit: " + Settings.Fly.getSpeed()));
		Settings.Fly.setSpeed(Settings.Fly.getMinSpeed() + 10);
		press(mod.mkbs.FLYSPEED_DEC);
		press(mod.mkbs.FLYSPEED_DEC);
		assertEquals(Settings.Fly.getMinSpeed(), Settings.Fly.getSpeed());
	}

	@Test
	public void configKeyOpensConfigOnlyWithGuiEnabled() {
		Settings.Enabled.gui = false;
		press(mod.mkbs.CONFIG);
		assertNull(TestGame.game().field_71462_r);
		TestGame.game().func_147108_a(new GuiConfig(mod));
		assertNull("a Maucros screen opened with the GUI disabled", TestGame.game().field_71462_r);
		Settings.Enabled.gui = true;
		press(mod.mkbs.CONFIG);
		assertTrue(TestGame.game().field_71462_r instanceof GuiConfig);
		TestGame.game().func_147108_a(null);
	}

	@Test
	public void incomingChatHiddenOnlyInMauChatOnlyMode() {
		Settings.MauChat.onlyShowMauchat = false;
		assertFalse(MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent((byte) 0, new ChatComponentText("hi"))));
		Settings.MauChat.onlyShowMauchat = true;
		assertTrue(MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent((byte) 0, new ChatComponentText("hi"))));
		Settings.MauChat.onlyShowMauchat = false;
	}

	@Test
	public void directNofallZeroesFallDistance() {
		EntityPlayer player = TestGame.game().field_71439_g;
		for (int mode = 0; mode < 3; mode++) {
			Settings.Enabled.nofall = mode;
			player.field_70143_R = 3f;
			FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			assertEquals(mode == 1 ? 0f : 3f, player.field_70143_R, 0f);
		}
		Settings.Enabled.nofall = 0;
	}

	@Test
	public void overlayListsEnabledFeaturesAndTargets() {
		Settings.Enabled.attackaura = true;
		Settings.Enabled.autouse = false;
		Settings.Attacking.clearTargets();
		Settings.Attacking.addTarget(EntityPlayer.class);
		Settings.Attacking.addTarget(EntityMob.class);
		List<String> drawn = TestGame.game().field_71466_p.drawn;
		drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
		String text = EnumChatFormatting.func_110646_a(drawn.toString());
		assertTrue(text, text.contains("Attack Aura ON") && text.contains(" Monsters and Players"));
		assertFalse(text, text.contains("Autouse"));
		Settings.Enabled.attackaura = false;
	}
}
