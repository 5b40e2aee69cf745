package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.MintSlider;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.I18n;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Adds and removes friends by name, toggles the target kinds (players, monsters, passives) and sets
 * the attack range. Friends change at once; targets and range are set, and all is saved, in close().
 */
public class GuiFriendsAndAttacking extends MauScreen {

	private Container container;
	private Label title, friendLabel, friends;
	private TextFieldVanilla friend;
	private ButtonVanilla add, remove, back;
	private StateButton players, monsters, passives;
	private MintSlider range;

	public GuiFriendsAndAttacking(GuiScreen parent) {
		super(parent);
	}

	@Override
	public void initialize() {
		title = new Label(I18n.format("conf.fanda.title"));
		friendLabel = new Label(I18n.format("conf.fanda.friend"), false);
		friends = new Label("");
		friend = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		friend.setMaxLength(16);
		add = new ButtonVanilla(70, 20, I18n.format("conf.fanda.add"), this);
		remove = new ButtonVanilla(70, 20, I18n.format("conf.fanda.remove"), this);
		players = new StateButton(I18n.format("conf.fanda.players"), this, Settings.Attacking.isTarget(EntityPlayer.class) ? 1 : 0);
		monsters = new StateButton(I18n.format("conf.fanda.monsters"), this, Settings.Attacking.isTarget(EntityMob.class) ? 1 : 0);
		passives = new StateButton(I18n.format("conf.fanda.passives"), this, Settings.Attacking.isTarget(EntityAnimal.class) ? 1 : 0);
		range = new MintSlider(I18n.format("conf.fanda.range"), Settings.Attacking.range, 1, 10);
		back = new ButtonVanilla(150, 20, I18n.format("conf.back"), this);
		container = new Container();
		container.addWidgets(title, friendLabel, friend, add, remove, friends, players, monsters, passives, range, back);
		containers.add(container);
	}

	@Override
	public void revalidate() {
		int center = field_146294_l / 2, xp1 = center - 150 - 12, xp2 = center + 12;
		List<String> names = new ArrayList<String>(Settings.Friends.getFriends());
		Collections.sort(names);
		friends.setText(I18n.format("conf.fanda.friends", String.join(", ", names)));
		title.setPosition(center, 15);
		friendLabel.setPosition(xp1 - 80, 55);
		friend.setPosition(xp1, 50);
		add.setPosition(xp2, 50);
		remove.setPosition(xp2 + 80, 50);
		friends.setPosition(center, 80);
		players.setPosition(xp1, 100);
		monsters.setPosition(xp2, 100);
		passives.setPosition(xp1, 125);
		range.setPosition(xp2, 125);
		back.setPosition(center - 75, 175);
		container.revalidate(0, 0, field_146294_l, field_146295_m);
	}

	@Override
	public void buttonPressed(Button button) {
		if (button.equals(back)) close();
		else {
			if (button.equals(add)) Settings.Friends.addFriend(friend.getText().trim());
			else if (button.equals(remove)) Settings.Friends.removeFriend(friend.getText().trim());
			revalidate();
		}
	}

	private void target(StateButton button, Class<? extends EntityLivingBase> c) {
		if (button.getState() == 1) Settings.Attacking.addTarget(c);
		else Settings.Attacking.removeTarget(c);
	}

	@Override
	public void close() {
		target(players, EntityPlayer.class);
		target(monsters, EntityMob.class);
		target(passives, EntityAnimal.class);
		Settings.Attacking.range = range.getIntValue();
		try {
			Configurations.Friends.save();
			Configurations.Targets.save();
		} catch (IOException e) {
			Maucros.getLogger().warning("Failed to save friends and targets!");
			Maucros.getLogger().logException(e);
		}
		super.close();
	}
}
