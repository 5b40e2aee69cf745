package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;

import cpw.mods.fml.common.ObfuscationReflectionHelper;

import net.jalrovio.Maucros.Misc.I18n;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Session;

/**
 * Changes the name of the game's session to the typed one (an empty name is refused); back returns
 * to the game.
 */
public class GuiChangeUsername extends MauScreen {

	private Container container;
	private Label title, nameLabel, message;
	private TextFieldVanilla name;
	private ButtonVanilla change, back;

	public GuiChangeUsername() {
		super(null);
	}

	@Override
	public void initialize() {
		title = new Label(I18n.format("conf.username.title"));
		nameLabel = new Label(I18n.format("conf.username.name"), false);
		name = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		name.setMaxLength(16);
		name.setText(Minecraft.func_71410_x().func_110432_I().func_111285_a());
		message = new Label("");
		change = new ButtonVanilla(150, 20, I18n.format("conf.username.change"), this);
		back = new ButtonVanilla(150, 20, I18n.format("conf.backtogame"), this);
		container = new Container();
		container.addWidgets(title, nameLabel, name, message, change, back);
		containers.add(container);
	}

	@Override
	public void revalidate() {
		int center = field_146294_l / 2;
		title.setPosition(center, 15);
		nameLabel.setPosition(center - 75 - 80, 55);
		name.setPosition(center - 75, 50);
		change.setPosition(center - 75, 80);
		message.setPosition(center, 110);
		back.setPosition(center - 75, 140);
		container.revalidate(0, 0, field_146294_l, field_146295_m);
	}

	@Override
	public void buttonPressed(Button button) {
		if (button.equals(back)) close();
		else if (button.equals(change)) {
			String n = name.getText().trim();
			if (n.isEmpty()) message.setText(I18n.format("conf.username.empty"));
			else {
				Minecraft mc = Minecraft.func_71410_x();
				Session old = mc.func_110432_I();
				ObfuscationReflectionHelper.setPrivateValue(Minecraft.class, mc, new Session(n, old.func_148255_b(), old.func_148254_d(), "legacy"), "field_71449_j", "session");
				message.setText(I18n.format("conf.username.changed", n));
			}
			revalidate();
		}
	}
}
