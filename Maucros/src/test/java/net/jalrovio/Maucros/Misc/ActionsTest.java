package net.jalrovio.Maucros.Misc;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.IOException;
import java.util.Arrays;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Listeners.TickListener;
import net.jalrovio.Maucros.TestGame;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ActionsTest {
	static class Mob extends EntityMob {
		Mob(World w) { super(w); }
	}

	static class Animal extends EntityAnimal {
		Animal(World w) { super(w); }
	}

	static Minecraft mc;
	static EntityPlayer p;
	static EntityLivingBase mob, far, animal, friend, stranger;

	static <T extends Entity> T spawn(T e, double x, double z) {
		e.func_70107_b(x, 0, z);
		mc.field_71441_e.func_72838_d(e);
		return e;
	}

	@BeforeClass
	public static void setUp() {
		FMLCommonHandler.instance().bus().register(new TickListener(TestGame.mod()));
		mc = TestGame.game();
		p = mc.field_71439_g;
		Settings.Attacking.addTarget(EntityMob.class);
		Settings.Attacking.addTarget(EntityPlayer.class);
		Settings.Friends.addFriend("Friend");
		mob = spawn(new Mob(mc.field_71441_e), 2, 0);
		far = spawn(new Mob(mc.field_71441_e), 9, 0);
		animal = spawn(new Animal(mc.field_71441_e), 0, -2);
		friend = spawn(new EntityOtherPlayerMP(mc.field_71441_e, "Friend"), 0, 1);
		stranger = spawn(new EntityOtherPlayerMP(mc.field_71441_e, "Stranger"), -3, 0);
	}

	@After
	public void off() {
		Settings.Enabled.aimbot = Settings.Enabled.attackaura = Settings.Enabled.autosoup = false;
		Settings.Enabled.autoattack = Settings.Enabled.autouse = Settings.Enabled.spammer = false;
	}

	static void tick() {
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
	}

	@Test
	public void aimbotAimsAtNearestTarget() {
		Settings.Enabled.aimbot = true;
		Settings.Delay.aimbot = 0;
		tick();
		assertEquals(-90.0F, p.field_70177_z, 0.01F);
		assertEquals(2.6F, p.field_70125_A, 0.1F);
		p.field_70177_z = 0;
		Settings.Delay.aimbot = 60000;
		tick();
		assertEquals(0.0F, p.field_70177_z, 0.0F);
	}

	@Test
	public void attackauraHitsTargetsInRange() {
		Settings.Enabled.attackaura = true;
		Settings.Delay.attackaura = 0;
		p.func_70606_j(20);
		tick();
		Settings.Delay.attackaura = 60000;
		tick();
		for (EntityLivingBase e : Arrays.asList(mob, stranger, far, animal, friend, p))
			assertEquals(e == mob || e == stranger ? 19.0F : 20.0F, e.func_110143_aJ(), 0.0F);
		assertEquals(2, p.swings);
	}

	@Test
	public void autosoupEatsWhenLow() {
		InventoryPlayer inv = p.field_71071_by;
		inv.field_70462_a[0] = new ItemStack(new Item());
		inv.field_70462_a[4] = new ItemStack(Items.field_151009_A);
		inv.field_70462_a[5] = new ItemStack(Items.field_151009_A);
		inv.field_70461_c = 0;
		Settings.Enabled.autosoup = Settings.Autosoup.makeseemlegit = true;
		Settings.Autosoup.delay = 0;
		p.func_70606_j(14);
		tick();
		assertEquals(14.0F, p.func_110143_aJ(), 0.0F);
		p.func_70606_j(13);
		tick();
		assertEquals(20.0F, p.func_110143_aJ(), 0.0F);
		assertEquals(0, inv.field_70461_c);
		assertEquals(Items.field_151054_z, inv.field_70462_a[4].func_77973_b());
		Settings.Autosoup.makeseemlegit = false;
		p.func_70606_j(10);
		tick();
		assertEquals(5, inv.field_70461_c);
		Settings.Autosoup.delay = 60000;
		p.func_70606_j(10);
		inv.field_70462_a[6] = new ItemStack(Items.field_151009_A);
		tick();
		assertEquals(10.0F, p.func_110143_aJ(), 0.0F);
	}

	@Test
	public void autoattackClicksAttackKey() {
		KeyBinding attack = mc.field_71474_y.field_74312_F;
		Settings.Enabled.autoattack = true;
		Settings.Autoattack.delay = 0;
		tick();
		assertTrue(attack.func_151468_f());
		assertFalse(attack.func_151470_d() || Settings.Autoattack.releaseOnNextTick);
		Settings.Autoattack.delay = 60000;
		tick();
		assertFalse(attack.func_151468_f());
	}

	@Test
	public void autouseUsesHeldItem() {
		InventoryPlayer inv = p.field_71071_by;
		inv.field_70461_c = 7;
		inv.field_70462_a[7] = new ItemStack(Items.field_151009_A);
		p.func_70606_j(5);
		Settings.Enabled.autouse = true;
		Settings.Delay.autouse = 0;
		tick();
		assertEquals(12.0F, p.func_110143_aJ(), 0.0F);
		inv.field_70462_a[7] = new ItemStack(Items.field_151009_A);
		Settings.Delay.autouse = 60000;
		tick();
		assertEquals(12.0F, p.func_110143_aJ(), 0.0F);
	}

	@Test
	public void spammerSendsLinesInTurn() throws IOException {
		MauFileUtils.write(Configurations.getFile("spammer"), "a", "", "b");
		Settings.Enabled.spammer = true;
		Settings.Delay.spammer = 0;
		for (int i = 0; i < 3; i++)
			tick();
		Settings.Delay.spammer = 60000;
		tick();
		assertEquals(Arrays.asList("a", "b", "a"), mc.field_71439_g.sentChat);
	}
}
