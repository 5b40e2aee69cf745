package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.KeyMaucros.CCKeyMaucro;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.I18n;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

/**
 * Lists the key maucros with a remove button each, and adds one from a name, a key (its LWJGL
 * name, e.g. "H" or "NUMPAD1") and lines separated by ';'. Each change is saved at once.
 */
public class GuiKeyMaucros extends MauScreen {

	private Container container;
	private Label title, nameLabel, keyLabel, linesLabel, message;
	private TextFieldVanilla name, key, lines;
	private ButtonVanilla add, back;
	private List<ButtonVanilla> removes = new ArrayList<ButtonVanilla>();

	public GuiKeyMaucros(GuiScreen parent) {
		super(parent);
	}

	@Override
	public void initialize() {
		title = new Label(I18n.format("conf.keymaucros.title"));
		nameLabel = new Label(I18n.format("conf.keymaucros.name"), false);
		keyLabel = new Label(I18n.format("conf.keymaucros.key"), false);
		linesLabel = new Label(I18n.format("conf.keymaucros.lines"), false);
		message = new Label("");
		name = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		key = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		lines = new TextFieldVanilla(300, 20, new TextFieldVanilla.VanillaFilter());
		lines.setMaxLength(256);
		add = new ButtonVanilla(150, 20, I18n.format("conf.keymaucros.add"), this);
		back = new ButtonVanilla(150, 20, I18n.format("conf.back"), this);
		container = new Container();
		containers.add(container);
	}

	@Override
	public void revalidate() {
		int center = field_146294_l / 2, col = center - 150;
		title.setPosition(center, 15);
		nameLabel.setPosition(col - 80, 45);
		name.setPosition(col, 40);
		keyLabel.setPosition(col - 80, 70);
		key.setPosition(col, 65);
		linesLabel.setPosition(col - 80, 95);
		lines.setPosition(col, 90);
		add.setPosition(col + 160, 40);
		back.setPosition(col + 160, 65);
		message.setPosition(center, 117);
		container.getWidgets().clear();
		container.addWidgets(title, nameLabel, name, keyLabel, key, linesLabel, lines, add, back, message);
		removes.clear();
		int y = 130;
		for (KeyMaucro km : Settings.KeyMaucros.getKeyMaucros()) {
			ButtonVanilla remove = new ButtonVanilla(300, 20, I18n.format("conf.keymaucros.remove", km.getName(), Keyboard.getKeyName(km.getKey())), this);
			remove.setPosition(col, y);
			y += 22;
			removes.add(remove);
			container.addWidgets(remove);
		}
		container.revalidate(0, 0, field_146294_l, field_146295_m);
	}

	@Override
	public void buttonPressed(Button button) {
		if (button.equals(back)) close();
		else if (button.equals(add)) {
			int k = Keyboard.getKeyIndex(key.getText().trim().toUpperCase());
			if (name.getText().trim().isEmpty() || k == Keyboard.KEY_NONE) {
				message.setText(I18n.format("conf.keymaucros.invalid"));
				revalidate();
				return;
			}
			List<String> ls = new ArrayList<String>();
			for (String l : lines.getText().split(";"))
				if (!l.trim().isEmpty()) ls.add(l.trim());
			Settings.KeyMaucros.addKeyMaucro(new CCKeyMaucro(name.getText().trim(), k, ls));
			message.setText("");
			save();
		} else if (removes.contains(button)) {
			Settings.KeyMaucros.removeKeyMaucro(removes.indexOf(button));
			save();
		}
	}

	private void save() {
		try {
			Configurations.KeyMaucros.save();
		} catch (IOException e) {
			Maucros.getLogger().warning("Failed to save key maucros!");
			Maucros.getLogger().logException(e);
		}
		revalidate();
	}
}
