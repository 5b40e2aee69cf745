package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Maucros;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class OverlayRenderListener {
    private Maucros host;
    
    public OverlayRenderListener(Maucros host) {
        this.host = host;
    }
    
    private long lastDebugAt = 0;
    
    /**
     * Draws the list of active features on the ingame overlay, unless the debug screen was just rendered.
     *
     * @param evt The Gui render event fired.
     */
    @SubscribeEvent
    public void renderTick(RenderGameOverlayEvent evt) {
        if (!Settings.Enabled.render) return;
        if (evt.type.equals(RenderGameOverlayEvent.ElementType.DEBUG)) lastDebugAt = Minecraft.func_71386_F();
        if (!evt.type.equals(RenderGameOverlayEvent.ElementType.TEXT)) return;
        if ((Minecraft.func_71386_F() - 25) < lastDebugAt) return;
        List<String> lines = new ArrayList<String>();
        if (Settings.Enabled.aimbot) aimbot(lines);
        if (Settings.Enabled.attackaura) attackaura(lines);
        if (Settings.Enabled.autoattack) autoattack(lines);
        if (Settings.Enabled.autosoup) autosoup(lines);
        if (Settings.Enabled.autouse) autouse(lines);
        if (Settings.Enabled.blink) blink(lines);
        if (Settings.Enabled.fly != 0) fly(lines);
        if (Settings.Enabled.nofall != 0) nofall(lines);
        if (host.act.isPhasing()) phase(lines);
        if (Settings.Enabled.playerESP) lines.add("Player ESP " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Enabled.tracer) lines.add("Player Tracer " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Enabled.spammer) spammer(lines);
        int i = 3;
        GuiIngame gui = Minecraft.func_71410_x().field_71456_v;
        for (String line : lines) {
            gui.func_73731_b(Minecraft.func_71410_x().field_71466_p, line, 2, i, 0xFFFFFF);
            i += 10;
        }
    }
    
    private void aimbot(List<String> lines) {
        lines.add("Aimbot " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Attacking.range < 6) lines.add(EnumChatFormatting.GREEN + " " + "Range: " + Settings.Attacking.range);
        else lines.add(EnumChatFormatting.GREEN + " " + EnumChatFormatting.ITALIC + "Range: " + Settings.Attacking.range);
        if (Settings.Delay.aimbot > 40) lines.add(EnumChatFormatting.GREEN + " " + "Speed (ms/ref): " + Settings.Delay.aimbot);
        else lines.add(EnumChatFormatting.GREEN + " " + EnumChatFormatting.ITALIC + "Speed (ms/ref): " + Settings.Delay.aimbot);
    }
    
    private void attackaura(List<String> lines) {
        lines.add("Attack Aura " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Attacking.range < 6) lines.add(EnumChatFormatting.GREEN + " " + "Range: " + Settings.Attacking.range);
        else lines.add(EnumChatFormatting.GREEN + " " + EnumChatFormatting.ITALIC + "Range: " + Settings.Attacking.range);
        if (Settings.Delay.attackaura > 20) lines.add(EnumChatFormatting.GREEN + " " + "Speed (ms/hit): " + Settings.Delay.attackaura);
        else lines.add(EnumChatFormatting.GREEN + " " + EnumChatFormatting.ITALIC + "Speed (ms/hit): " + Settings.Delay.attackaura);
        boolean p = Settings.Attacking.isTarget(EntityPlayer.class), m = Settings.Attacking.isTarget(EntityMob.class), a = Settings.Attacking.isTarget(EntityAnimal.class);
        if (p && m && a) lines.add(EnumChatFormatting.DARK_RED + " All living things");
        else if (p) lines.add(EnumChatFormatting.RED + (m ? " Monsters and Players" : a ? " Passives and Players" : " Players only"));
        else if (m && a) lines.add(EnumChatFormatting.BLUE + " Passives and Monsters");
        else if (m || a) lines.add(EnumChatFormatting.AQUA + (m ? " Monsters only" : " Passives only"));
    }
    
    private void autosoup(List<String> lines) {
        lines.add("Autosoup " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Autosoup.makeseemlegit) lines.add(" Legit-looking mode " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Autosoup.delay != 185) lines.add(" Tick delay: " + EnumChatFormatting.AQUA + Settings.Autosoup.delay);
        int soup = 0;
        for (ItemStack stack : Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a)
            if (stack != null && stack.func_77973_b() != null && stack.func_77973_b().equals(Items.field_151009_A)) soup++;
        if (soup > 18) lines.add(EnumChatFormatting.GREEN + " " + soup + " Soup left");
        else if (soup > 8) lines.add(EnumChatFormatting.YELLOW + " " + soup + " Soup left");
        else if (soup > 0) lines.add(EnumChatFormatting.RED + " " + soup + " Soup left");
        else lines.add(EnumChatFormatting.DARK_RED + " " + EnumChatFormatting.BOLD + "No soup left!");
    }
    
    private void autouse(List<String> lines) {
        lines.add("Autouse " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Delay.autouse < 101) lines.add(" Speed: " + EnumChatFormatting.GREEN + EnumChatFormatting.ITALIC + Settings.Delay.autouse + " times/s");
        else lines.add(" Speed: " + EnumChatFormatting.GREEN + Settings.Delay.autouse + " times/s");
    }
    
    private void autoattack(List<String> lines) {
        lines.add("Autoattack " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Autoattack.delay < 101) lines.add(" Speed: " + EnumChatFormatting.GREEN + EnumChatFormatting.ITALIC + Settings.Autoattack.delay + " times/s");
        else lines.add(" Speed: " + EnumChatFormatting.GREEN + Settings.Autoattack.delay + " times/s");
    }
    
    private void spammer(List<String> lines) {
        lines.add("Spammer " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Delay.spammer < 500) lines.add(" Speed: " + EnumChatFormatting.RED + Settings.Delay.spammer + " times/s");
        else lines.add(" Speed: " + EnumChatFormatting.GREEN + Settings.Delay.spammer + " times/s");
    }
    
    private void fly(List<String> lines) {
        lines.add("Alt. Movement " + EnumChatFormatting.GREEN + "ON");
        lines.add(" Mode " + EnumChatFormatting.GREEN + (Settings.Enabled.fly == 1 ? "Fly" : "Walk"));
        if (Settings.Fly.getSpeed() > Settings.Fly.getMaxSpeed() / 2) lines.add(" Speed " + EnumChatFormatting.RED + "" + EnumChatFormatting.ITALIC + Settings.Fly.getSpeed());
        else if (Settings.Fly.getSpeed() > Settings.Fly.getMaxSpeed() / 4) lines.add(" Speed " + EnumChatFormatting.GREEN + "" + EnumChatFormatting.ITALIC + Settings.Fly.getSpeed());
        else lines.add(" Speed " + EnumChatFormatting.GREEN + "" + Settings.Fly.getSpeed());
    }
    
    private void nofall(List<String> lines) {
        if (Settings.Enabled.nofall == 1) lines.add("Nofall " + EnumChatFormatting.GREEN + "Direct");
        else if (Settings.Enabled.nofall == 2) lines.add("Nofall " + EnumChatFormatting.GREEN + "Packet");
        else lines.add("Nofall " + EnumChatFormatting.RED + "OFF");
    }
    
    private void blink(List<String> lines) {
        if (!Settings.Blink.automated || Settings.Blink.safetyLevel == 0) {
            lines.add("Blink " + EnumChatFormatting.RED + "Manual");
            if (Settings.Blink.safetyLevel > 4) lines.add(" Release delay: " + EnumChatFormatting.RED + Settings.Blink.safetyLevel + " seconds");
            else if (Settings.Blink.safetyLevel > 0) lines.add(" Release delay: " + EnumChatFormatting.GREEN + Settings.Blink.safetyLevel + " seconds");
            else lines.add(" Safety: " + EnumChatFormatting.RED + "Disabled");
        } else {
            lines.add("Blink " + EnumChatFormatting.GREEN + "Automated");
            if (Settings.Blink.safetyLevel < 5) lines.add(" Release delay: " + EnumChatFormatting.GREEN + Settings.Blink.safetyLevel + " seconds");
            else lines.add(" Release delay: " + EnumChatFormatting.RED + Settings.Blink.safetyLevel + " seconds");
        }
    }
    
    private void phase(List<String> lines) {
        lines.add("Automated Phase " + EnumChatFormatting.GREEN + "ON");
        if (Settings.Phase.autoforward) lines.add(" Auto-forward: " + EnumChatFormatting.GREEN + "ON");
        else lines.add(" Auto-forward: " + EnumChatFormatting.RED + "OFF");
    }
}
