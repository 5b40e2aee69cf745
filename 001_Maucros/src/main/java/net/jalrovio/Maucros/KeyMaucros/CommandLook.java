package net.jalrovio.Maucros.KeyMaucros;

public class CommandLook implements MaucroCommand {
}
