package net.jalrovio.Maucros.KeyMaucros;

public class CommandDelay implements MaucroCommand {
}
