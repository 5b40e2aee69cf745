package net.jalrovio.Maucros.KeyMaucros;

public interface MaucroCommand {
}
