package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.I18n;
import net.minecraft.client.gui.GuiScreen;

public class GuiEnabled extends MauScreen
{
	private Container            c;
	private StateButton          fly, attackaura, autosoup, autouse, autoattack, spammer, render, blink, playerESP, tracer, nofall, aimbot;
	private ButtonVanilla        back, nextPage, prevPage;
	private Label                title;
	private static int           page = 0;

	public GuiEnabled(GuiScreen parent)
	{
		super(parent);
	}

	@Override
	public void initialize()
	{
		title = new Label("");
		fly = new StateButton(this, Settings.Enabled.fly, new StateButton.GenericFormat(I18n.format("conf.enabled.amov"), I18n.format("conf.off"), I18n.format("conf.enabled.amov.fly"), I18n.format("conf.enabled.amov.walk")));
		attackaura = new StateButton(I18n.format("conf.enabled.attackaura"), this, Settings.Enabled.attackaura ? 1 : 0);
		autosoup = new StateButton(I18n.format("conf.enabled.autosoup"), this, Settings.Enabled.autosoup ? 1 : 0);
		autouse = new StateButton(I18n.format("conf.enabled.autouse"), this, Settings.Enabled.autouse ? 1 : 0);
		autoattack = new StateButton(I18n.format("conf.enabled.autoattack"), this, Settings.Enabled.autoattack ? 1 : 0);
		spammer = new StateButton(I18n.format("conf.enabled.spammer"), this, Settings.Enabled.spammer ? 1 : 0);
		blink = new StateButton(I18n.format("conf.enabled.blink"), this, Settings.Enabled.blink ? 1 : 0);
		playerESP = new StateButton(I18n.format("conf.enabled.playeresp"), this, Settings.Enabled.playerESP ? 1 : 0);
		tracer = new StateButton(I18n.format("conf.enabled.tracker"), this, Settings.Enabled.tracer ? 1 : 0);
		render = new StateButton(I18n.format("conf.enabled.render"), this, Settings.Enabled.render ? 1 : 0);
		nofall = new StateButton(this, Settings.Enabled.nofall, new StateButton.GenericFormat(I18n.format("conf.enabled.nofall"), I18n.format("conf.off"), I18n.format("conf.enabled.nofall.direct"), I18n.format("conf.enabled.nofall.packet")));
		aimbot = new StateButton(I18n.format("conf.enabled.aimbot"), this, Settings.Enabled.aimbot ? 1 : 0);
		nextPage = new ButtonVanilla(150, 20, I18n.format("conf.page.next"), this);
		prevPage = new ButtonVanilla(150, 20, I18n.format("conf.page.prev"), this);
		back = new ButtonVanilla(150, 20, I18n.format("conf.back"), this);
		Maucros.getLogger().trace("Creating container", this);
		c = new Container();
		Maucros.getLogger().trace("Adding container", this);
		containers.add(c);
	}

	public void revalidate()
	{
		title.setText(I18n.format("conf.enabled.title").replace("<page>", (page + 1) + ""));
		title.setPosition(field_146294_l / 2, 15);
		int xp1 = field_146294_l / 2 - 150 - 12;
		int xp2 = field_146294_l / 2 + 12;
		c.getWidgets().clear();
		c.addWidgets(title, back);
		if (page == 0)
		{
			Maucros.getLogger().trace("Setting positions for objects on page 1", this);
			fly.setPosition(xp1, rowY(2));
			attackaura.setPosition(xp2, rowY(2));
			autosoup.setPosition(xp1, rowY(3));
			autouse.setPosition(xp2, rowY(3));
			autoattack.setPosition(xp1, rowY(4));
			spammer.setPosition(xp2, rowY(4));
			blink.setPosition(xp1, rowY(5));
			playerESP.setPosition(xp2, rowY(5));
			tracer.setPosition(xp1, rowY(6));
			render.setPosition(xp2, rowY(6));
			nofall.setPosition(xp1, rowY(7));
			aimbot.setPosition(xp2, rowY(7));
			nextPage.setPosition(xp2, rowY(8));
			back.setPosition(xp1, rowY(8));
			Maucros.getLogger().trace("Adding widgets for page 1", this);
			c.addWidgets(fly, attackaura, autosoup, autouse, autoattack, spammer, blink, playerESP, tracer, render, nofall, aimbot, nextPage);
		}
		else if (page == 1)
		{
			Maucros.getLogger().trace("Setting positions for objects on page 2", this);
			prevPage.setPosition(xp1, rowY(8));
			back.setPosition(xp2, rowY(8));
			Maucros.getLogger().trace("Adding widgets for page 2", this);
			c.addWidgets(prevPage);
		}
		Maucros.getLogger().trace("Revalidating container", this);
		c.revalidate(0, 0, field_146294_l, field_146295_m);
	}

	public void close()
	{
		Settings.Enabled.attackaura = attackaura.getState() == 1;
		Settings.Enabled.autoattack = autoattack.getState() == 1;
		Settings.Enabled.autosoup = autosoup.getState() == 1;
		Settings.Enabled.autouse = autouse.getState() == 1;
		Settings.Enabled.blink = blink.getState() == 1;
		Settings.Enabled.fly = fly.getState();
		Settings.Enabled.playerESP = playerESP.getState() == 1;
		Settings.Enabled.spammer = spammer.getState() == 1;
		Settings.Enabled.tracer = tracer.getState() == 1;
		Settings.Enabled.render = render.getState() == 1;
		Settings.Enabled.nofall = nofall.getState();
		Settings.Enabled.aimbot = aimbot.getState() == 1;
		super.close();
	}

	// Y position of the given row
	private int rowY(int row)
	{
		return row * 25;
	}

	@Override
	public void buttonPressed(Button button)
	{
		if (button.equals(back)) close();
		else if (button.equals(nextPage)) setPage(1);
		else if (button.equals(prevPage)) setPage(0);
	}

	public void setPage(int page)
	{
		GuiEnabled.page = page;
		revalidateGui();
	}
}
