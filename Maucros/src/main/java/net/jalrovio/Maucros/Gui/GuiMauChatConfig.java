/*
 * Edits the MauChat connection settings. initialize() builds the labels, text fields and two
 * toggle buttons from the current Settings.MauChat values, revalidate() places them by screen
 * width, and close() parses the fields back into Settings.MauChat and saves
 * Configurations.MauChat. initialize() must run before revalidate(), because revalidate() uses
 * every widget that initialize() assigns. Settings hold the password only in the form
 * Packet.serialize gives, and Packet.deserialize turns it back for display.
 */
package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;

import java.io.IOException;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.I18n;

public class GuiMauChatConfig extends MauScreen {

	/**
	 * One container holds every widget; it is created with the screen, filled in initialize() and
	 * registered in the inherited containers list.
	 */
	private Container container = new Container();
	private Label title, ippLabel, userLabel, passLabel;
	private TextFieldVanilla ipport, username, password;
	private ButtonVanilla back;
	private StateButton input, show;

	public GuiMauChatConfig(GuiConfig parent) {
		super(parent);
	}

	@Override
	public void revalidate() {
		// Fields sit 55 right of the left column and labels 60 left of the fields; with field_146294_l at
		// 400, left is 100, fields at 155, labels at 95.
		int left = field_146294_l / 2 - 100;
		int dif = 60;
		int col2 = left - 5 + dif;
		int center = field_146294_l / 2;
		
		title.setPosition(center, 15);
		
		ippLabel.setPosition(col2 - dif, 55);
		userLabel.setPosition(col2 - dif, 80);
		passLabel.setPosition(col2 - dif, 105);
		
		ipport.setPosition(col2, 50);
		username.setPosition(col2, 75);
		password.setPosition(col2, 100);
		
		input.setPosition(left, 140);
		show.setPosition(left, 165);
		back.setPosition(left + 25, 200);

		// The container is revalidated only after all positions are set, over the area from 0,0 to
		// field_146294_l by field_146295_m.
		container.revalidate(0, 0, field_146294_l, field_146295_m);
	}

	@Override
	public void close() {
		// "host:1234" is split at the colon, and the part after it is parsed as the port. Without
		// a colon, or with no number after it, the port becomes 29350, the value initialize()
		// leaves out of the shown text.
		if (ipport.getText().contains(":")) {
			// The limit of 2 keeps any later colons in the port part, so "a:b:1" gives port text
			// "b:1", which fails to parse and falls back to 29350.
			String[] hostAndPort = ipport.getText().split(":", 2);
			Settings.MauChat.ip = hostAndPort[0].trim();
			try {
				Settings.MauChat.port = Integer.parseInt(hostAndPort[1].trim());
			} catch (NumberFormatException e) {
				Settings.MauChat.port = 29350;
			}
		} else {
			Settings.MauChat.ip = ipport.getText().trim();
			Settings.MauChat.port = 29350;
		}
		Settings.MauChat.username = username.getText().trim();
		Settings.MauChat.password = Packet.serialize(password.getText());
		// A toggle state of 1 means on; initialize() gives state 1 for a true setting and 0
		// otherwise, so the two booleans round-trip.
		Settings.MauChat.onlyShowMauchat = show.getState() == 1;
		Settings.MauChat.inputToMauchat = input.getState() == 1;
		// A failed save is only logged: the screen still closes, and the new values stay in
		// Settings.MauChat.
		try {
			Configurations.MauChat.save();
		} catch (IOException e) {
			Maucros.getLogger().warning("Failed to save MauChat configuration!");
			Maucros.getLogger().logException(e);
		}
		super.close();
	}

	@Override
	public void initialize() {
		back = new ButtonVanilla(150, 20, I18n.format("conf.back"), this);
		
		ippLabel = new Label(I18n.format("conf.mauchat.ipport"), false);
		ipport = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		// The default port is left out of the displayed address
		if(Settings.MauChat.port == 29350) ipport .setText(Settings.MauChat.ip);
		else ipport .setText(Settings.MauChat.ip + ":" + Settings.MauChat.port);
		// The address field takes at most 32 characters; the username field below takes 16 and the
		// password field 32.
		ipport.setMaxLength(32);
		
		userLabel = new Label(I18n.format("conf.mauchat.username"), false);
		username = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		username.setText(Settings.MauChat.username);
		username.setMaxLength(16);
		
		passLabel = new Label(I18n.format("conf.mauchat.password"), false);
		password = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		password.setText(Packet.deserialize(Settings.MauChat.password));
		password.setMaxLength(32);
		
		input = new StateButton(200, 20, this, Settings.MauChat.inputToMauchat ? 1 : 0,
				new StateButton.GenericFormat(I18n.format("conf.mauchat.inputto"), I18n.format("conf.mauchat.input.off"), I18n.format("conf.mauchat.input.on")));
		
		show = new StateButton(200, 20, this, Settings.MauChat.onlyShowMauchat ? 1 : 0,
				new StateButton.GenericFormat(I18n.format("conf.mauchat.show"), I18n.format("conf.mauchat.show.off"), I18n.format("conf.mauchat.show.on")));
		
		title = new Label(I18n.format("conf.mauchat.title"));
		
		container.addWidgets(back, ipport, username, password);
		container.addWidgets(ippLabel, userLabel, passLabel);
		container.addWidgets(input, show);
		container.addWidgets(title);
		containers.add(container);
	}

	@Override
	public void buttonPressed(Button button) {
		// Only the back button is handled here; the toggles' states are read once, in close(), not
		// on each click.
		if (button.equals(back)) close();
	}

}
