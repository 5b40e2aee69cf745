package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;

import java.io.IOException;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.MintSlider;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.I18n;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.jalrovio.Maucros.Misc.MaucrosLogger;
import net.minecraft.client.Minecraft;

public class GuiConfig extends MauScreen
{
	private Maucros              host;
	private Container            c;
	private Label                title, langTitle;
	private MintSlider           ause_delay, amov_speed, spammer_delay, asoup_delay, aattack_delay, jump_height, blink_safety, aimbot_delay, aaura_delay, flushLineCount;
	private StateButton          asoup_makeseemlegit, phase_automated, phase_autoforward, logType, debugType, blink_automated;
	private ButtonVanilla        fAndA, keyMaucros, backToGame, mauchat, usernameChanger, nextPage, prevPage, flushLog, enableds, langSave;
	private TextFieldVanilla     language;
	private static int           page = 0;

	public GuiConfig(Maucros host)
	{
		super(null);
		this.host = host;
	}

	@Override
	public void initialize()
	{
		Maucros.getLogger().trace("Creating mint sliders", this);
		ause_delay = new MintSlider(I18n.format("conf.autouse.delay"), Settings.Delay.autouse, 1, 500);
		amov_speed = new MintSlider(I18n.format("conf.amov.speed"), Settings.Fly.getSpeed(), Settings.Fly.getMinSpeed(), Settings.Fly.getMaxSpeed());
		// The slider holds the jump height in tenths; its label shows the height itself.
		MintSlider.MintSliderFormat jumpHeightFormat = new MintSlider.MintSliderFormat()
		{
			@Override
			public String format(int amount)
			{
				return I18n.format("conf.jump.height") + ": " + amount / 10.0;
			}
		};
		jump_height = new MintSlider(150, 20, jumpHeightFormat, (int) (Settings.Fly.jumpHeight * 10), 0, 100);
		spammer_delay = new MintSlider(I18n.format("conf.spammer.delay"), Settings.Delay.spammer, 1, 1000);
		aattack_delay = new MintSlider(I18n.format("conf.autoattack.delay"), Settings.Autoattack.delay, 1, 500);
		aaura_delay = new MintSlider(I18n.format("conf.attackaura.delay"), Settings.Delay.attackaura, 1, 500);
		aimbot_delay = new MintSlider(I18n.format("conf.aimbot.delay"), Settings.Delay.aimbot, 1, 500);
		asoup_delay = new MintSlider(I18n.format("conf.autosoup.delay"), Settings.Autosoup.delay, 20, 400);
		MintSlider.MintSliderFormat blinkFormat = new MintSlider.MintSliderFormat()
		{
			@Override
			public String format(int amount)
			{
				if (amount == 0) return I18n.format("conf.blink.safety") + ": " + I18n.format("conf.off");
				else
					return I18n.format("conf.blink.safety") + ": " + amount + " " + I18n.format("conf.blink.safety.level");
			}
		};
		blink_safety = new MintSlider(150, 20, blinkFormat, Settings.Blink.safetyLevel, 0, 10);
		blink_automated = new StateButton(150, 20, I18n.format("conf.blink.automated"), this, Settings.Blink.automated ? 1 : 0);
		Maucros.getLogger().trace("Creating buttons", this);
		asoup_makeseemlegit = new StateButton(150, 20, I18n.format("conf.autosoup.legitmode"), this, Settings.Autosoup.makeseemlegit ? 1 : 0);
		phase_automated = new StateButton(150, 20, I18n.format("conf.phase.automated"), this, Settings.Phase.automated ? 1 : 0);
		phase_autoforward = new StateButton(150, 20, I18n.format("conf.phase.autoforward"), this, Settings.Phase.autoforward ? 1 : 0);
		fAndA = new ButtonVanilla(150, 20, I18n.format("conf.fanda.enter"), this);
		keyMaucros = new ButtonVanilla(150, 20, I18n.format("conf.keymaucros.enter"), this);
		enableds = new ButtonVanilla(150, 20, I18n.format("conf.enabled.enter"), this);
		backToGame = new ButtonVanilla(150, 20, I18n.format("conf.backtogame"), this);
		usernameChanger = new ButtonVanilla(150, 20, I18n.format("conf.username.title"), this);
		flushLog = new ButtonVanilla(150, 20, I18n.format("conf.dev.flushlog"), this);
		MintSlider.MintSliderFormat flcFormat = new MintSlider.MintSliderFormat()
		{
			@Override
			public String format(int amount)
			{
				if (amount == 0) return I18n.format("conf.dev.flushlinecount") + ": " + I18n.format("conf.dev.flushlinecount.off");
				else
					return I18n.format("conf.dev.flushlinecount") + ": " + amount + " " + I18n.format("conf.dev.flushlinecount.on");
			}
		};
		flushLineCount = new MintSlider(150, 20, flcFormat, MaucrosLogger.flushLineCount, 0, 100);
		debugType = new StateButton(150, 20, this, Maucros.getLogger().getDebugType(), new StateButton.GenericFormat(I18n.format("conf.dev.debug"), I18n.format("conf.dev.debug.disabled"), I18n.format("conf.dev.debug.basic"), I18n.format("conf.dev.debug.full")));
		logType = new StateButton(150, 20, this, Maucros.getLogger().getLogType(), new StateButton.GenericFormat(I18n.format("conf.dev.log"), I18n.format("conf.dev.log.file"), I18n.format("conf.dev.log.console"), I18n.format("conf.dev.log.chat")));
		language = new TextFieldVanilla(88, 20, new TextFieldVanilla.VanillaFilter());
		language.setText(Settings.language != null ? Settings.language : Minecraft.func_71410_x().field_71474_y.field_74363_ab);
		langTitle = new Label(I18n.format("conf.language"), false);
		langSave = new ButtonVanilla(150, 20, I18n.format("conf.language.save"), this);
		nextPage = new ButtonVanilla(150, 20, I18n.format("conf.page.next"), this);
		prevPage = new ButtonVanilla(150, 20, I18n.format("conf.page.prev"), this);
		mauchat = new ButtonVanilla(150, 20, I18n.format("conf.mauchat.enter"), this);
		mauchat.setEnabled(Settings.MauChat.enabled);

		title = new Label("");
		Maucros.getLogger().trace("Creating container", this);
		c = new Container();
		Maucros.getLogger().trace("Adding container", this);
		containers.add(c);
	}

	public void revalidate()
	{
		title.setPosition(field_146294_l / 2, 15);
		title.setText(I18n.format("conf.title").replace("<ver>", Maucros.version).replace("<page>", (page + 1) + ""));
		int xp1 = field_146294_l / 2 - 150 - 12;
		int xp2 = field_146294_l / 2 + 12;
		c.getWidgets().clear();
		c.addWidgets(title, backToGame);
		if (page == 0)
		{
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
			Maucros.getLogger().trace("Adding widgets for page 1", this);
			backToGame.setPosition(xp1, rowY(8));
			nextPage.setPosition(xp2, rowY(8));
			c.addWidgets(fAndA, ause_delay, keyMaucros, spammer_delay, enableds, amov_speed, asoup_makeseemlegit, jump_height, asoup_delay, aattack_delay, aimbot_delay, aaura_delay, nextPage);
		}
		else if (page == 1)
		{
			Maucros.getLogger().trace("Setting positions for objects on page 2", this);
			blink_automated.setPosition(xp1, rowY(2));
			blink_safety.setPosition(xp1, rowY(3));
			phase_automated.setPosition(xp2, rowY(2));
			phase_autoforward.setPosition(xp2, rowY(3));
			flushLineCount.setPosition(xp1, rowY(4));
			flushLog.setPosition(xp1, rowY(5));
			logType.setPosition(xp2, rowY(4));
			debugType.setPosition(xp2, rowY(5));
			mauchat.setPosition(xp2, rowY(6));
			usernameChanger.setPosition(xp1, rowY(6));
			langTitle.setPosition(xp1 + 2, rowY(7) + 2);
			language.setPosition(xp1 + 60, rowY(7));
			langSave.setPosition(xp2, rowY(7));
			Maucros.getLogger().trace("Adding widgets for page 2", this);
			backToGame.setPosition(xp2, rowY(8));
			prevPage.setPosition(xp1, rowY(8));
			c.addWidgets(blink_automated, blink_safety, phase_automated, phase_autoforward, flushLog, flushLineCount, logType, debugType, prevPage, usernameChanger, mauchat, language, langTitle, langSave);
		}
		Maucros.getLogger().trace("Revalidating container", this);
		c.revalidate(0, 0, field_146294_l, field_146295_m);
	}

	// Y position of the given row
	private int rowY(int row)
	{
		return row * 25;
	}

	public void saveLocal()
	{
		Settings.Delay.autouse = ause_delay.getIntValue();
		Settings.Delay.spammer = spammer_delay.getIntValue();
		Settings.Delay.aimbot = aimbot_delay.getIntValue();
		Settings.Delay.attackaura = aaura_delay.getIntValue();
		Settings.Autoattack.delay = aattack_delay.getIntValue();
		Settings.Fly.setSpeed(amov_speed.getIntValue());
		Settings.Fly.jumpHeight = jump_height.getIntValue() / 10.0;
		Settings.Autosoup.delay = asoup_delay.getIntValue();
		Settings.Autosoup.makeseemlegit = asoup_makeseemlegit.getState() == 1;
		Settings.Blink.safetyLevel = blink_safety.getIntValue();
		Settings.Blink.automated = blink_automated.getState() == 1;
		Settings.Phase.automated = phase_automated.getState() == 1;
		Settings.Phase.autoforward = phase_autoforward.getState() == 1;
		Maucros.getLogger().setLogType(logType.getState());
		Maucros.getLogger().setDebugType(debugType.getState());
		MaucrosLogger.flushLineCount = flushLineCount.getIntValue();
	}

	public void setPage(int page)
	{
		GuiConfig.page = page;
		revalidateGui();
	}

	public void saveDisk()
	{
		Maucros.getLogger().trace("Saving configuration to disk", this);
		try
		{
			Configurations.Generic.save();
		}
		catch (IOException e)
		{
			Maucros.getLogger().warning("Failed to save generic configuration!");
			Maucros.getLogger().logException(e);
		}
	}

	public void close()
	{
		if (!MaucrosLicensor.check()) return;
		saveLocal();
		saveDisk();
		super.close();
	}

	public void keyPressed(char c, int kc)
	{
		if (kc == host.mkbs.getPublicKeyCode(host.mkbs.CONFIG)) close();
		else
			super.keyPressed(c, kc);
	}

	public boolean func_73868_f()
	{
		return true;
	}

	@Override
	public void buttonPressed(Button button)
	{
		if (button.equals(keyMaucros)) Minecraft.func_71410_x().func_147108_a(new GuiKeyMaucros(this));
		else if (button.equals(fAndA)) Minecraft.func_71410_x().func_147108_a(new GuiFriendsAndAttacking(this));
		else if (button.equals(mauchat) && Settings.MauChat.enabled) Minecraft.func_71410_x().func_147108_a(new GuiMauChatConfig(this));
		else if (button.equals(usernameChanger)) Minecraft.func_71410_x().func_147108_a(new GuiChangeUsername());
		else if (button.equals(enableds)) Minecraft.func_71410_x().func_147108_a(new GuiEnabled(this));
		else if (button.equals(backToGame)) close();
		else if (button.equals(nextPage)) setPage(1);
		else if (button.equals(prevPage)) setPage(0);
		else if (button.equals(flushLog))
		{
			try
			{
				Maucros.getLogger().flush();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else if (button.equals(langSave))
		{
			String mcl = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
			if (!language.getText().equals(mcl)) Settings.language = language.getText();
			else if (Settings.language != null) Settings.language = null;
			Maucros.loadLanguage();
		}
		else
			saveLocal();
	}
}
