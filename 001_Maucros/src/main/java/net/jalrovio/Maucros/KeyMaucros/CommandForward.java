package net.jalrovio.Maucros.KeyMaucros;

public class CommandForward implements MaucroCommand {
}
