package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.MaucrosGuiHandler;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.I18n;
import net.jalrovio.Maucros.Misc.MauKeyBinds;

import org.lwjgl.input.Keyboard;

public class KeyInputListener {
    private Maucros host;

    public KeyInputListener(Maucros host) {
        this.host = host;
    }

    /**
     * Handles the Maucros key bindings that were pressed, then runs the key maucros bound to the
     * pressed key.
     *
     * @param evt The key input event fired.
     */
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent evt) {
        MauKeyBinds k = host.mkbs;
        if (pressed(k.CONFIG)) MaucrosGuiHandler.openGui(1);
        if (pressed(k.AUTOUSE)) Settings.Enabled.autouse = toggle("conf.enabled.autouse", Settings.Enabled.autouse);
        if (pressed(k.AUTOATTACK)) Settings.Enabled.autoattack = toggle("conf.enabled.autoattack", Settings.Enabled.autoattack);
        if (pressed(k.ATTACKAURA)) Settings.Enabled.attackaura = toggle("conf.enabled.attackaura", Settings.Enabled.attackaura);
        if (pressed(k.AUTOSOUP)) Settings.Enabled.autosoup = toggle("conf.enabled.autosoup", Settings.Enabled.autosoup);
        if (pressed(k.FLY)) Settings.Enabled.fly = cycle("conf.enabled.amov", Settings.Enabled.fly, "conf.enabled.amov.fly", "conf.enabled.amov.walk");
        if (pressed(k.FLYSPEED_INC)) speed(Settings.Fly.incSpeed(10));
        if (pressed(k.FLYSPEED_DEC)) speed(Settings.Fly.decSpeed(10));
        if (pressed(k.SPAMMER)) Settings.Enabled.spammer = toggle("conf.enabled.spammer", Settings.Enabled.spammer);
        // USERNAME is handled by TickListener
        if (pressed(k.BLINK)) Settings.Enabled.blink = toggle("conf.enabled.blink", Settings.Enabled.blink);
        if (pressed(k.PHASE)) host.act.setPhasing(toggle("conf.enabled.phase", host.act.isPhasing()));
        if (pressed(k.PLAYERESP)) Settings.Enabled.playerESP = toggle("conf.enabled.playeresp", Settings.Enabled.playerESP);
        if (pressed(k.TRACER)) Settings.Enabled.tracer = toggle("conf.enabled.tracker", Settings.Enabled.tracer);
        if (pressed(k.NOFALL)) Settings.Enabled.nofall = cycle("conf.enabled.nofall", Settings.Enabled.nofall, "conf.enabled.nofall.direct", "conf.enabled.nofall.packet");
        if (pressed(k.AIMBOT)) Settings.Enabled.aimbot = toggle("conf.enabled.aimbot", Settings.Enabled.aimbot);
        if (pressed(k.CALCULATOR)) Settings.Enabled.calculator = toggle("conf.enabled.calculator", Settings.Enabled.calculator);
        if (!Keyboard.getEventKeyState()) return;
        for (KeyMaucro km : Settings.KeyMaucros.getKeyMaucros())
            if (km.getKey() == Keyboard.getEventKey()) km.run();
    }

    private boolean pressed(int binding) {
        return host.mkbs.getKeyBinding(binding).func_151468_f();
    }

    /** Tells the feature's new state in chat and returns it. */
    private static boolean toggle(String feature, boolean on) {
        tell(feature, on ? "conf.off" : "conf.on");
        return !on;
    }

    /** Moves to the next of the modes off, one, two; tells it in chat and returns it. */
    private static int cycle(String feature, int mode, String one, String two) {
        mode = (mode + 1) % 3;
        tell(feature, mode == 0 ? "conf.off" : mode == 1 ? one : two);
        return mode;
    }

    private static void tell(String feature, String state) {
        Maucros.printChat(I18n.format(feature) + ": " + I18n.format(state));
    }

    /** Tells the new fly speed, or that it is already at its bound when the change was refused. */
    private static void speed(int refused) {
        if (refused != 0) Maucros.printChatErrorLocalized("conf.amov.speed.limit", Settings.Fly.getSpeed());
        else Maucros.printChat(I18n.format("conf.amov.speed") + ": " + Settings.Fly.getSpeed());
    }
}
