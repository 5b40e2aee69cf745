package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Maucros;
import net.minecraftforge.client.event.ClientChatReceivedEvent;

public class InChatListener {
    /**
     * Logs incoming chat and hides it while only MauChat is shown.
     *
     * @param evt The chat received event fired.
     */
    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent evt) {
        Maucros.getChatLogger().custom(evt.message.func_150260_c(), "IN", true);
        if (Settings.MauChat.onlyShowMauchat) evt.setCanceled(true);
    }
}
