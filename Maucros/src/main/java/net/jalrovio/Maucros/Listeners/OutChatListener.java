package net.jalrovio.Maucros.Listeners;

import com.github.darius.expr.Expr;
import com.github.darius.expr.Parser;
import com.github.darius.expr.SyntaxException;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.jalrovio.MauEventLib.ClientChatSendEvent;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.MauChat.AdaptedInputReader;
import net.jalrovio.Maucros.Maucros;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

public class OutChatListener {
    /**
     * Handles outgoing chat: calculator mode, MauChat commands and routing of input between MauChat and the server.
     *
     * @param evt The chat send event fired.
     */
    @SubscribeEvent (priority = EventPriority.HIGH)
    public void onSendChat(ClientChatSendEvent evt) {
        if (Settings.Enabled.calculator) {
            evt.setCanceled(true);
            String s = evt.getMessage();
            Expr e;
            try {
                e = Parser.parse(s);
            } catch (SyntaxException ex) {
                Maucros.getLogger().logException(ex);
                Maucros.printChatError("A wild Syntax Exception has spawned!");
                for (String ss : ex.explain().split("\n"))
                    Maucros.printChatStyled(ss, new ChatStyle().func_150238_a(EnumChatFormatting.RED));
                return;
            }
            Maucros.printChat(s + " = " + e.value());
            return;
        }
        
        if (!Settings.MauChat.enabled) return;
        String msg = evt.getMessage();
        if (this.readBuffer == null) {
            evt.setCanceled(true);
            this.readBuffer = msg;
            return;
        }
        if (msg.toLowerCase().startsWith("#help")) {
            String hashtag = EnumChatFormatting.AQUA + "#" + EnumChatFormatting.BOLD;
            EnumChatFormatting gray = EnumChatFormatting.GRAY;
            ChatStyle style = new ChatStyle().func_150238_a(gray);
            Maucros.printChat("MauChat Minegration 1.0 - Help");
            Maucros.printChatStyled(hashtag + "Connect " + gray + "- Connects to the server specified in settings. If already connected to a server, will try to disconnect first.", style);
            Maucros.printChatStyled(hashtag + "Input " + gray + "- Toggles input mode between MauChat and Server.", style);
            Maucros.printChatStyled(hashtag + "Chat " + gray + "- Toggles chat visibility between MauChat only and MauChat & Server", style);
            evt.setCanceled(true);
        } else if (msg.toLowerCase().startsWith("#connect")) {
            Thread connector = new Thread() {
                public void run() {
                    try {
                        Settings.MauChat.create();
                        Settings.MauChat.inputToMauchat = true;
                        Maucros.printChat("Connected to " + Settings.MauChat.ip + ":" + Settings.MauChat.port + ".");
                        if (Settings.MauChat.autologin()) Settings.MauChat.login();
                    } catch (Exception e) {
                        Maucros.getLogger().logException(e);
                        Maucros.printChatError("Failed to connect to " + Settings.MauChat.ip + ":" + Settings.MauChat.port + ".");
                    }
                }
            };
            connector.setName("MauChat Connector");
            connector.start();
            evt.setCanceled(true);
        } else if (msg.toLowerCase().startsWith("#input")) {
            if (Settings.MauChat.inputToMauchat) {
                Settings.MauChat.inputToMauchat = false;
                Maucros.printChat("Input switched to Server");
            } else {
                Settings.MauChat.inputToMauchat = true;
                Maucros.printChat("Input switched to MauChat");
            }
            evt.setCanceled(true);
        } else if (msg.toLowerCase().startsWith("#chat")) {
            if (Settings.MauChat.onlyShowMauchat) {
                Settings.MauChat.onlyShowMauchat = false;
                Maucros.printChat("Now showing MauChat and Server chat");
            } else {
                Settings.MauChat.onlyShowMauchat = true;
                Maucros.printChat("Now showing MauChat only");
            }
            evt.setCanceled(true);
        } else if (Settings.MauChat.inputToMauchat && Settings.MauChat.isConnected() && AdaptedInputReader.getInstance() != null) {
            if (msg.startsWith("**")) {
                // Start the message with only 1 *
                msg = msg.substring(1);
                if (msg.startsWith("/"))
                    AdaptedInputReader.getInstance().handleCommand(msg.substring(1)); // Single slash: Command
                else AdaptedInputReader.getInstance().handleChat(msg); // No slashes: Plain Old Message
                evt.setCanceled(true);
            } else if (msg.startsWith("*")) evt.setMessage(msg.substring(1)); // Single *: send to the server
            else {
                if (msg.startsWith("/"))
                    AdaptedInputReader.getInstance().handleCommand(msg.substring(1)); // Single slash: Command
                else AdaptedInputReader.getInstance().handleChat(msg); // No slashes: Plain Old Message
                evt.setCanceled(true);
            }
        } else if (msg.startsWith("**")) evt.setMessage(msg.substring(1)); // Start the message with only 1 *
        else if (msg.startsWith("*") && AdaptedInputReader.getInstance() != null) { // Single *: send to MauChat
            msg = msg.substring(1);
            if (msg.startsWith("/"))
                AdaptedInputReader.getInstance().handleCommand(msg.substring(1)); // Single slash: Command
            else AdaptedInputReader.getInstance().handleChat(msg); // No slashes: Plain Old Message
            evt.setCanceled(true);
        }
        Maucros.getChatLogger().out(msg);
    }

    private volatile String readBuffer = "";

    public synchronized String readString() {
        readBuffer = null;
        while (readBuffer == null) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        String rtrn = readBuffer;
        readBuffer = "";
        return rtrn;
    }
}
