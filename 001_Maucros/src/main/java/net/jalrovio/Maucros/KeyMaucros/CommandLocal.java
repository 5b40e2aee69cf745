package net.jalrovio.Maucros.KeyMaucros;

public class CommandLocal implements MaucroCommand {
}
