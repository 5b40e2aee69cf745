package net.jalrovio.Maucros.Gui;

import static org.junit.Assert.*;

import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Widget;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.MintSlider;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Misc.I18n;
import net.jalrovio.Maucros.TestGame;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.Test;

/** The screens opened as the game opens them, then built and laid out as past the licence check,
 * and used through their mouse methods at the widgets' places. */
public class GuiScreensTest {

	private static <T extends MauScreen> T open(T s) {
		TestGame.mod();
		Minecraft.func_71410_x().func_147108_a(s);
		s.initialize();
		s.revalidate();
		return s;
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}

	private static void click(MauScreen s, Widget w) {
		s.func_73864_a(w.getX() + 1, w.getY() + 1, 0);
		s.func_146286_b(w.getX() + 1, w.getY() + 1, 0);
	}

	private static List<String> file(String name) throws Exception {
		return Files.readAllLines(new File(Configurations.getWorkDir(), name + ".maudat").toPath());
	}

	@Test
	public void configSliderStaysInRangeAndButtonsWriteSettings() throws Exception {
		GuiConfig s = open(new GuiConfig(TestGame.mod()));
		MintSlider delay = get(s, "ause_delay");
		int x = delay.getX(), y = delay.getY() + 1;
		s.func_73864_a(x + 75, y, 0);
		assertEquals(251, delay.getIntValue());
		s.func_146273_a(x + 1000, y, 0, 0);
		assertEquals(500, delay.getIntValue());
		s.func_146273_a(x - 1000, y, 0, 0);
		assertEquals(1, delay.getIntValue());
		s.func_146286_b(x - 1000, y, 0);
		s.func_146273_a(x + 1000, y, 0, 0);
		assertEquals(1, delay.getIntValue());
		click(s, get(s, "asoup_makeseemlegit"));
		assertTrue(Settings.Autosoup.makeseemlegit);
		assertEquals(1, Settings.Delay.autouse);
		// The jump height slider holds tenths; its label shows the height
		MintSlider jump = get(s, "jump_height");
		s.func_73864_a(jump.getX() + 75, jump.getY() + 1, 0);
		jump.draw(0, 0);
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		assertEquals(I18n.format("conf.jump.height") + ": " + jump.getIntValue() / 10.0, drawn.get(drawn.size() - 1));
	}

	@Test
	public void enabledButtonsWrapAndSetFlagsOnClose() throws Exception {
		GuiEnabled s = open(new GuiEnabled(null));
		StateButton fly = get(s, "fly"), aura = get(s, "attackaura");
		for (int i = 0; i < 4; i++)
			click(s, fly);
		click(s, aura);
		assertEquals(I18n.format("conf.enabled.attackaura") + ": " + I18n.format("conf.on"), aura.getText());
		click(s, get(s, "back"));
		assertEquals(1, Settings.Enabled.fly);
		assertTrue(Settings.Enabled.attackaura);
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	public void mauChatKeepsHostAndPort() throws Exception {
		// No number after the colon, or one with spaces round it, is read as the rest of the address
		for (String typed : new String[] { "chat.test:1234", "plain.test", "plain.test:", "chat.test: 1234" }) {
			GuiMauChatConfig s = open(new GuiMauChatConfig(null));
			((TextFieldVanilla) get(s, "ipport")).setText(typed);
			((TextFieldVanilla) get(s, "username")).setText("me");
			((TextFieldVanilla) get(s, "password")).setText("secret");
			s.close();
			Settings.MauChat.ip = "";
			Settings.MauChat.port = 0;
			Configurations.MauChat.load();
			assertEquals(typed.startsWith("chat") ? "chat.test" : "plain.test", Settings.MauChat.ip);
			assertEquals(typed.contains("1234") ? 1234 : 29350, Settings.MauChat.port);
		}
	}

	@Test
	public void changeUsernameRefusesEmptyName() throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		TestGame.mod();
		MaucrosGuiHandler.openGui(2);
		GuiChangeUsername s = open((GuiChangeUsername) mc.field_71462_r);
		TextFieldVanilla name = get(s, "name");
		name.setText("  ");
		click(s, get(s, "change"));
		assertEquals("Player", mc.func_110432_I().func_111285_a());
		assertEquals(I18n.format("conf.username.empty"), ((Label) get(s, "message")).getText());
		name.setText("Someone");
		click(s, get(s, "change"));
		assertEquals("Someone", mc.func_110432_I().func_111285_a());
		click(s, get(s, "back"));
		assertNull(mc.field_71462_r);
	}

	@Test
	public void keyMaucrosAddAndRemoveFollowTheFile() throws Exception {
		GuiKeyMaucros s = open(new GuiKeyMaucros(null));
		((TextFieldVanilla) get(s, "name")).setText("hello");
		((TextFieldVanilla) get(s, "key")).setText("nope");
		click(s, get(s, "add"));
		assertTrue(Settings.KeyMaucros.getKeyMaucros().isEmpty());
		assertEquals(I18n.format("conf.keymaucros.invalid"), ((Label) get(s, "message")).getText());
		((TextFieldVanilla) get(s, "key")).setText("h");
		((TextFieldVanilla) get(s, "lines")).setText("Local hi; Delay 5");
		click(s, get(s, "add"));
		assertEquals(1, Settings.KeyMaucros.getKeyMaucros().size());
		assertEquals(Arrays.asList("CC\t35\thello\tLocal hi\tDelay 5"), file("keymaucros"));
		List<Widget> removes = get(s, "removes");
		click(s, removes.get(0));
		assertTrue(Settings.KeyMaucros.getKeyMaucros().isEmpty());
		assertEquals(Collections.emptyList(), file("keymaucros"));
	}

	@Test
	public void friendAndTargetSavedOnClose() throws Exception {
		GuiFriendsAndAttacking s = open(new GuiFriendsAndAttacking(null));
		((TextFieldVanilla) get(s, "friend")).setText("Buddy");
		click(s, get(s, "add"));
		assertTrue(Settings.Friends.isFriend("Buddy"));
		click(s, get(s, "players"));
		MintSlider range = get(s, "range");
		s.func_73864_a(range.getX() + range.getWidth() - 1, range.getY() + 1, 0);
		click(s, get(s, "back"));
		assertTrue(Settings.Attacking.isTarget(EntityPlayer.class));
		assertEquals(10, Settings.Attacking.range);
		assertEquals(Arrays.asList("Buddy"), file("friends"));
		assertEquals(Arrays.asList(EntityPlayer.class.toString()), file("targets"));
	}
}
