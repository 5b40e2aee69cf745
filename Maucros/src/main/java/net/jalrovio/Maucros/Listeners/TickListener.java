package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.MaucrosGuiHandler;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.MauKeyBinds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class TickListener {
    private Maucros host;
    
    public TickListener(Maucros host) {
        this.host = host;
    }
    
    /**
     * Runs the enabled features on each player tick and opens the username changer GUI when its key is held.
     *
     * @param evt The tick event fired.
     */
    @SubscribeEvent
    public void onTick(TickEvent evt) {
        if (evt.phase.equals(TickEvent.Phase.START)) {
            if (evt.type.equals(TickEvent.Type.PLAYER)) {
                if (Settings.Enabled.nofall == 1) Minecraft.func_71410_x().field_71439_g.field_70143_R = 0f;
                if (Settings.Enabled.aimbot) host.act.aimbot();
                if (Settings.Enabled.attackaura) host.act.attackaura();
                if (Settings.Enabled.autosoup) host.act.autosoup();
                if (Settings.Enabled.autoattack) host.act.autoattack();
                if (Settings.Enabled.autouse) host.act.autouse();
                if (Settings.Enabled.spammer) host.act.spammer();
                if (Settings.Autoattack.releaseOnNextTick) {
                    KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
                    Settings.Autoattack.releaseOnNextTick = false;
                }
                if (Minecraft.func_71410_x().field_71439_g.field_70128_L) Settings.Enabled.blink = false;
            } else if (Settings.Enabled.gui && evt.type.equals(TickEvent.Type.CLIENT)) {
                MauKeyBinds mkbs = host.mkbs;
                if (Keyboard.isKeyDown(mkbs.getPublicKeyCode(mkbs.USERNAME))) {
                    GuiScreen cur = Minecraft.func_71410_x().field_71462_r;
                    if (FMLClientHandler.instance().isGUIOpen(GuiChat.class)) return;
                    else if (cur == null || cur instanceof GuiIngameMenu || cur instanceof GuiMainMenu || cur instanceof GuiMultiplayer
                            || cur instanceof GuiSelectWorld || cur instanceof GuiOptions) {
                        Maucros.getLogger().trace("Opening Username Changer GUI");
                        MaucrosGuiHandler.openGui(2);
                    }
                }
            }
        }
    }
}
