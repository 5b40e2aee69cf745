/*
 * Builds a three-page settings screen that edits the mod's Settings, logger options and language
 * override. onInit creates every slider, toggle and button once from the current setting values
 * and registers one container. onReval empties that container and refills it with the widgets of
 * the current page at fixed two-column positions. save copies widget values back into Settings and
 * the logger, then writes the generic configuration. onButtonClicked opens sub-screens, switches
 * pages, reloads or saves config, flushes logs and applies the language override.
 */
package net.jalrovio.Maucros.Gui.Config;

import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.core.Widget;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;

import java.io.IOException;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.KeyMaucros.GuiKeyMaucros;
import net.jalrovio.Maucros.Gui.KeyMaucros.GuiLuaThreads;
import net.jalrovio.Maucros.Gui.MauScreen;
import net.jalrovio.Maucros.Gui.MaucrosGuiHandler;
import net.jalrovio.Maucros.Gui.Widgets.MintSlider;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Logging.MaucrosLogger;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.I18n;
import net.jalrovio.Maucros.Misc.MauKeyBinds;
import net.minecraft.client.Minecraft;

@SuppressWarnings("HardCodedStringLiteral") public class GuiConfig extends MauScreen {
	/**
	 * Supplies the key bindings checked in onKeyTyped and the loadConfig/saveConfig actions behind
	 * the load and save buttons.
	 */
	private Maucros	host;
	/**
	 * The only container this screen registers; each onReval clears it and fills it with the
	 * current page's widgets.
	 */
	private Container	c;
	private Label		title, langTitle;
	private MintSlider	ause_delay, amov_speed, spammer_delay, asoup_delay, aattack_delay, jump_height, blink_safety, aimbot_delay, aaura_delay, flushLineCount;
	private StateButton	asoup_makeseemlegit, phase_automated, phase_autoforward, logType, debugType, blink_automated, autoSave;
	private ButtonVanilla fAndA, keyMaucros, backToGame, mauchat, usernameChanger, nextPage, prevPage, xRay, enableds, langSave, flushLog, loadConfig, saveConfig,
			freecamKeys, luaThreads, itemSpawner, screenshot;
	private TextFieldVanilla language;
	/**
	 * Static, so every GuiConfig instance shares it and a reopened screen shows the last viewed
	 * page. Only 0, 1 and 2 have layouts; any other value leaves just the title on screen.
	 */
	private static int	page	= 0;
	
	public GuiConfig(Maucros host) {
		super(null);
		this.host = host;
	}
	
	/**
	 * Reads the current settings into new widgets, so values are taken fresh each time the screen
	 * initialises. Toggles get state 1 for true and 0 for false, matching the getState() == 1
	 * checks in save.
	 */
	@Override public void onInit() {
		Maucros.getLogger().debug("Creating mint sliders", this);
		ause_delay = new MintSlider(I18n.format("conf.autouse.delay"), Settings.Delay.autouse, 1, 500);
		// Unlike the other sliders, the range comes from Settings.Fly rather than fixed numbers.
		amov_speed = new MintSlider(I18n.format("conf.amov.speed"), Settings.Fly.getSpeed(), Settings.Fly.getMinSpeed(), Settings.Fly.getMaxSpeed());
		// The slider holds the jump height in tenths
		jump_height = new MintSlider(jumpHeightFormat, (int) (Settings.Fly.jumpHeight * 10), 0, 100);
		spammer_delay = new MintSlider(I18n.format("conf.spammer.delay"), Settings.Delay.spammer, 1, 1000);
		aattack_delay = new MintSlider(I18n.format("conf.autoattack.delay"), Settings.Autoattack.delay, 1, 500);
		aaura_delay = new MintSlider(I18n.format("conf.attackaura.delay"), Settings.Delay.attackaura, 1, 500);
		aimbot_delay = new MintSlider(I18n.format("conf.aimbot.delay"), Settings.Delay.aimbot, 1, 500);
		asoup_delay = new MintSlider(I18n.format("conf.autosoup.delay"), Settings.Autosoup.delay, 10, 100);
		// Takes a Format object instead of a label so a value of 0 can be shown as off; the field
		// initialisers below have already run by the time onInit is called.
		blink_safety = new MintSlider(blinkFormat, Settings.Blink.safetyLevel, 0, 10);
		flushLineCount = new MintSlider(flcFormat, MaucrosLogger.flushLineCount, 0, 100);
		Maucros.getLogger().debug("Creating State Buttons", this);
		blink_automated = new StateButton(150, 20, I18n.format("conf.blink.automated"), this, Settings.Blink.automated ? 1 : 0);
		asoup_makeseemlegit = new StateButton(150, 20, I18n.format("conf.autosoup.legitmode"), this, Settings.Autosoup.makeseemlegit ? 1 : 0);
		phase_automated = new StateButton(150, 20, I18n.format("conf.phase.automated"), this, Settings.Phase.automated ? 1 : 0);
		phase_autoforward = new StateButton(150, 20, I18n.format("conf.phase.autoforward"), this, Settings.Phase.autoforward ? 1 : 0);
		autoSave = new StateButton(150, 20, I18n.format("conf.autosave"), this, Settings.Enabled.autosave ? 1 : 0);
		// The state comes straight from the logger's debug type and save hands it back unchanged
		// through setDebugType; the three labels after the title belong to the formatter.
		debugType = new StateButton(150, 20, this, Maucros.getLogger().getDebugType(), new StateButton.GenericFormat(I18n.format("conf.log.debug"), I18n
				.format("conf.log.debug.disabled"), I18n.format("conf.log.debug.basic"), I18n.format("conf.log.debug.full")));
		logType = new StateButton(150, 20, this, Maucros.getLogger().getLogType(), new StateButton.GenericFormat(I18n.format("conf.log"), I18n.format("conf.log.file"),
				I18n.format("conf.log.console"), I18n.format("conf.log.chat")));
		Maucros.getLogger().debug("Creating Click Buttons", this);
		fAndA = new ButtonVanilla(150, 20, I18n.format("conf.fanda.enter"), this);
		keyMaucros = new ButtonVanilla(150, 20, I18n.format("conf.keymaucros.enter"), this);
		enableds = new ButtonVanilla(150, 20, I18n.format("conf.enabled.enter"), this);
		backToGame = new ButtonVanilla(150, 20, I18n.format("conf.backtogame"), this);
		usernameChanger = new ButtonVanilla(150, 20, I18n.format("conf.username.title"), this);
		xRay = new ButtonVanilla(150, 20, I18n.format("conf.xray.enter"), this);
		langSave = new ButtonVanilla(150, 20, I18n.format("conf.language.save"), this);
		flushLog = new ButtonVanilla(150, 20, I18n.format("conf.log.flush"), this);
		loadConfig = new ButtonVanilla(150, 20, I18n.format("conf.load"), this);
		saveConfig = new ButtonVanilla(150, 20, I18n.format("conf.save"), this);
		freecamKeys = new ButtonVanilla(150, 20, I18n.format("conf.freecam.enter"), this);
		itemSpawner = new ButtonVanilla(150, 20, I18n.format("conf.spawnitem.enter"), this);
		luaThreads = new ButtonVanilla(150, 20, I18n.format("conf.lua.threads.enter"), this);
		screenshot = new ButtonVanilla(150, 20, I18n.format("conf.screenshot.enter"), this);
		// Lua threads stay visible but unclickable while Lua is off; onButtonClicked checks the
		// same flag again.
		if (!Settings.Enabled.lua) luaThreads.setEnabled(false);
		language = new TextFieldVanilla(88, 20, new TextFieldVanilla.VanillaFilter());
		// Shows the stored override if one exists, otherwise the client option value that langSave
		// compares against.
		language.setText(Settings.language != null ? Settings.language : Minecraft.func_71410_x().field_71474_y.field_74363_ab);
		langTitle = new Label(I18n.format("conf.language"), false);
		nextPage = new ButtonVanilla(150, 20, I18n.format("conf.page.next"), this);
		prevPage = new ButtonVanilla(150, 20, I18n.format("conf.page.prev"), this);
		mauchat = new ButtonVanilla(150, 20, I18n.format("conf.mauchat.enter"), this);
		// Same pattern as the Lua button: greyed out unless MauChat is on, and re-checked on
		// click.
		mauchat.setEnabled(Settings.MauChat.enabled);
		title = new Label("");
		Maucros.getLogger().trace("Creating container", this);
		c = new Container();
		Maucros.getLogger().trace("Adding container", this);
		// Registered once here; onReval only changes the container's contents.
		containers.add(c);
	}
	
	/**
	 * Left column starts 162 px left of centre and right column 12 px right of it. With width 480:
	 * xp1 = 78, xp2 = 252, so two 150-wide widgets leave a 24 px gap. Rows run from rowY(2) = 50
	 * to rowY(8) = 200.
	 */
	@SuppressWarnings("hiding") @Override public void onReval() {
		title.setPosition(field_146294_l / 2, 15);
		// Shows a fixed version string and the page number counted from 1.
		title.setText(I18n.format("conf.title", "1.5 Alpha 6", page + 1));
		int xp1 = field_146294_l / 2 - 150 - 12, xp2 = field_146294_l / 2 + 12;
		// Clearing first keeps widgets from the previous page from staying on screen, which is why
		// the title is added again every time.
		c.getWidgets().clear();
		c.addWidgets(title);
		if (page == 0) {
			Maucros.getLogger().trace("Setting positions for objects on page 1", this);
			fAndA.setPosition(xp1, rowY(2));
			ause_delay.setPosition(xp2, rowY(2));
			keyMaucros.setPosition(xp1, rowY(3));
			spammer_delay.setPosition(xp2, rowY(3));
			enableds.setPosition(xp1, rowY(4));
			amov_speed.setPosition(xp2, rowY(4));
			asoup_makeseemlegit.setPosition(xp1, rowY(5));
			jump_height.setPosition(xp2, rowY(5));
			aattack_delay.setPosition(xp1, rowY(6));
			asoup_delay.setPosition(xp2, rowY(6));
			aimbot_delay.setPosition(xp1, rowY(7));
			aaura_delay.setPosition(xp2, rowY(7));
			backToGame.setPosition(xp1, rowY(8));
			nextPage.setPosition(xp2, rowY(8));
			Maucros.getLogger().trace("Adding widgets for page 1", this);
			c.addWidgets(fAndA, ause_delay, keyMaucros, spammer_delay, enableds, amov_speed, asoup_makeseemlegit, jump_height, asoup_delay, aattack_delay, aimbot_delay,
					aaura_delay, nextPage, backToGame);
		} else if (page == 1) {
			Maucros.getLogger().trace("Setting positions for objects on page 2", this);
			blink_automated.setPosition(xp1, rowY(2));
			phase_automated.setPosition(xp2, rowY(2));
			blink_safety.setPosition(xp1, rowY(3));
			phase_autoforward.setPosition(xp2, rowY(3));
			flushLineCount.setPosition(xp1, rowY(4));
			logType.setPosition(xp2, rowY(4));
			xRay.setPosition(xp1, rowY(5));
			debugType.setPosition(xp2, rowY(5));
			usernameChanger.setPosition(xp1, rowY(6));
			mauchat.setPosition(xp2, rowY(6));
			freecamKeys.setPosition(xp1, rowY(7));
			luaThreads.setPosition(xp2, rowY(7));
			prevPage.setPosition(xp1, rowY(8));
			nextPage.setPosition(xp2, rowY(8));
			Maucros.getLogger().trace("Adding widgets for page 2", this);
			c.addWidgets(blink_automated, blink_safety, phase_automated, phase_autoforward, xRay, flushLineCount, logType, debugType, usernameChanger, mauchat,
					freecamKeys, luaThreads, prevPage, nextPage);
		} else if (page == 2) {
			Maucros.getLogger().trace("Setting positions for objects on page 3", this);
			flushLog.setPosition(xp1, rowY(2));
			autoSave.setPosition(xp2, rowY(2));
			loadConfig.setPosition(xp1, rowY(3));
			saveConfig.setPosition(xp2, rowY(3));
			// The label is nudged 2 px to line up with the text field, which starts 60 px in and,
			// being 88 wide, ends at xp1 + 148, inside the 150 px column.
			langTitle.setPosition(xp1 + 2, rowY(4) + 2);
			language.setPosition(xp1 + 60, rowY(4));
			langSave.setPosition(xp2, rowY(4));
			itemSpawner.setPosition(xp1, rowY(5));
			screenshot.setPosition(xp2, rowY(5));
			prevPage.setPosition(xp1, rowY(8));
			backToGame.setPosition(xp2, rowY(8));
			Maucros.getLogger().trace("Adding widgets for page 3", this);
			c.addWidgets(flushLog, autoSave, loadConfig, saveConfig, language, langTitle, langSave, itemSpawner, screenshot, prevPage, backToGame);
		}
		Maucros.getLogger().trace("Revalidating container", this);
		// Lays the container out over the whole screen size.
		c.revalidate(0, 0, field_146294_l, field_146295_m);
	}
	
	/**
	 * Rows are 25 px apart: row 3 gives y = 75.
	 */
	private int rowY(int row) {
		return row * 25;
	}
	
	/**
	 * Writes the shared static page and then calls revalidateGui; values other than 0 to 2 are
	 * accepted as they are.
	 */
	public void setPage(int page) {
		GuiConfig.page = page;
		revalidateGui();
	}
	
	/**
	 * Copies every slider and toggle into Settings before writing to disk. A failed log flush is
	 * only logged, so the configuration save still runs; a failed save logs a warning and the
	 * exception.
	 */
	@Override public void save() {
		Settings.Delay.autouse = ause_delay.getIntValue();
		Settings.Delay.spammer = spammer_delay.getIntValue();
		Settings.Delay.aimbot = aimbot_delay.getIntValue();
		Settings.Delay.attackaura = aaura_delay.getIntValue();
		Settings.Autoattack.delay = aattack_delay.getIntValue();
		// Fly speed goes through its setter, unlike the other fields, which are assigned directly.
		Settings.Fly.setSpeed(amov_speed.getIntValue());
		// Divides the tenths back out: 12 becomes 1.2. Because onInit truncated jumpHeight * 10, a
		// height of 1.25 shows as 12 and comes back as 1.2 after saving.
		Settings.Fly.jumpHeight = jump_height.getIntValue() / 10.0;
		Settings.Autosoup.delay = asoup_delay.getIntValue();
		Settings.Autosoup.makeseemlegit = asoup_makeseemlegit.getState() == 1;
		Settings.Blink.safetyLevel = blink_safety.getIntValue();
		Settings.Blink.automated = blink_automated.getState() == 1;
		Settings.Phase.automated = phase_automated.getState() == 1;
		Settings.Phase.autoforward = phase_autoforward.getState() == 1;
		Settings.Enabled.autosave = autoSave.getState() == 1;
		// Log and debug types are applied before the flush, so the flush runs with the new logger
		// settings.
		Maucros.getLogger().setLogType(logType.getState());
		Maucros.getLogger().setDebugType(debugType.getState());
		try {
			Maucros.getLogger().flush();
		} catch (IOException e) {
			Maucros.getLogger().catching(e);
		}
		// Set after the flush, so the flush above still runs under the old line count.
		MaucrosLogger.flushLineCount = flushLineCount.getIntValue();
		Maucros.getLogger().trace("Saving configuration to disk", this);
		try {
			Configurations.Generic.save();
		} catch (IOException e) {
			Maucros.getLogger().warning("Failed to save generic configuration!");
			Maucros.getLogger().catching(e);
		}
	}
	
	@Override public void onKeyTyped(char c, int keyCode) {
		MauKeyBinds keybindings = host.getKeybindings();
		// The config key binding closes the screen; every other key goes to the normal handling.
		if (keyCode == keybindings.getPublicKeyCode(keybindings.CONFIG)) close();
		else super.onKeyTyped(c, keyCode);
	}
	
	/**
	 * Sub-screens receive this screen as their parent. If the Lua or MauChat flag is off, a click
	 * on that button matches no later branch and does nothing.
	 */
	@Override public void onButtonClicked(Button button) {
		if (button.equals(keyMaucros)) Minecraft.func_71410_x().func_147108_a(new GuiKeyMaucros(this));
		else if (button.equals(freecamKeys)) Minecraft.func_71410_x().func_147108_a(new GuiFreecamKeys(this));
		else if (button.equals(fAndA)) Minecraft.func_71410_x().func_147108_a(new GuiFriendsAndAttacking(this));
		else if (button.equals(luaThreads) && Settings.Enabled.lua) Minecraft.func_71410_x().func_147108_a(new GuiLuaThreads(this));
		else if (button.equals(mauchat) && Settings.MauChat.enabled) Minecraft.func_71410_x().func_147108_a(new GuiMauChatConfig(this));
		else if (button.equals(enableds)) Minecraft.func_71410_x().func_147108_a(new GuiEnabled(this));
		else if (button.equals(xRay)) MaucrosGuiHandler.openGui(4);
		else if (button.equals(usernameChanger)) MaucrosGuiHandler.openGui(2);
		else if (button.equals(itemSpawner)) MaucrosGuiHandler.openGui(3);
		else if (button.equals(screenshot)) Minecraft.func_71410_x().func_147108_a(new GuiScreenshot(this));
		else if (button.equals(backToGame)) close();
		else if (button.equals(loadConfig)) host.loadConfig();
		else if (button.equals(saveConfig)) host.saveConfig();
		else if (button.equals(flushLog)) {
			// Each logger is flushed in its own try block, so a failure on the main log still lets
			// the chat log flush.
			try {
				Maucros.getLogger().flush();
			} catch (IOException e) {
				Maucros.getLogger().catching(e);
			}
			try {
				Maucros.getChatLogger().flush();
			} catch (IOException e) {
				Maucros.getLogger().catching(e);
			}
		} else if (button.equals(nextPage)) {
			// Cycles 0 → 1 → 2 → 0; any other page value also goes to 0.
			if (page == 0) setPage(1);
			else if (page == 1) setPage(2);
			else setPage(0);
		} else if (button.equals(prevPage)) {
			// Steps 2 → 1 → 0 and stays at 0; unknown values also go to 0.
			if (page == 1) setPage(0);
			else if (page == 2) setPage(1);
			else setPage(0);
		} else if (button.equals(langSave)) {
			// Text equal to the client value clears the override to null, so onInit falls back to
			// the client value again. Any other text, including empty, is stored as the override.
			// Either way the language is reloaded.
			String mcl = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
			if (!language.getText().equals(mcl)) Settings.language = language.getText();
			else if (Settings.language != null) Settings.language = null;
			Maucros.reloadLanguage();
		}
	}
	
	/**
	 * A value of 0 shows the off label; 3 shows the safety title, then 3, then the level suffix.
	 */
	private MintSlider.Format blinkFormat = new MintSlider.Format() {
										@Override public String format(int amount) {
											if (amount == 0) return I18n.format("conf.blink.safety") + ": " + I18n.format("conf.off");
											else return I18n.format("conf.blink.safety") + ": " + amount + " " + I18n.format("conf.blink.safety.level");
										}
									};
	/**
	 * The value is in tenths: 15 shows 1.5, and 0 shows the relative label instead of a number.
	 */
	private MintSlider.Format jumpHeightFormat = new MintSlider.Format() {
										@Override public String format(int amount) {
											if (amount == 0) return I18n.format("conf.amov.jumpheight") + ": " + I18n.format("conf.amov.jumpheight.relative");
											else return I18n.format("conf.amov.jumpheight") + ": " + amount / 10.0;
										}
									};
	/**
	 * A value of 0 shows the off label; any other count is shown with the "on" suffix.
	 */
	private MintSlider.Format flcFormat	= new MintSlider.Format() {
									@Override public String format(int amount) {
										if (amount == 0) return I18n.format("conf.log.flushlinecount") + ": " + I18n.format("conf.log.flushlinecount.off");
										else return I18n.format("conf.log.flushlinecount") + ": " + amount + " " + I18n.format("conf.log.flushlinecount.on");
									}
								};
}
