package net.jalrovio.Maucros.Misc;

import java.io.IOException;

public class MaucrosLogger {
	public static int flushLineCount = 0;

	public MaucrosLogger() {}

	public void debug(Object msg) {}

	public void debug(Object msg, Object source) {}

	public void trace(Object msg) {}

	public void trace(Object msg, Object source) {}

	public void info(Object msg) {}

	public void warning(Object msg) {}

	public void logException(Throwable t) {}

	public void flush() throws IOException {}

	public void close() throws IOException {}

	public int getLogType() { return 0; }

	public void setLogType(int type) {}

	public int getDebugType() { return 0; }

	public void setDebugType(int type) {}
}
