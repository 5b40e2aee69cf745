package net.jalrovio.Maucros.Listeners;

public class InChatListener {
}
