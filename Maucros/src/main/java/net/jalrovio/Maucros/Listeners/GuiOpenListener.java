package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.MauScreen;
import net.minecraftforge.client.event.GuiOpenEvent;

public class GuiOpenListener {
    /**
     * Keeps Maucros screens from opening while the config GUI is disabled.
     *
     * @param evt The GUI open event fired.
     */
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent evt) {
        if (!Settings.Enabled.gui && evt.gui instanceof MauScreen) evt.setCanceled(true);
    }
}
