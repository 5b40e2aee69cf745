package net.jalrovio.Maucros.Misc;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.jalrovio.Maucros.Maucros;
import net.minecraft.client.Minecraft;

/** The Maucros log: every line goes to a new file in logs/Maucros/ of the game folder and, by
 * the log type, also to the console (1) or the player's chat (2). The debug type lets debug
 * lines (1) or debug and trace lines (2) through; 0 lets neither through. */
public class MaucrosLogger {
	/** Flush the file after this many lines; 0 flushes only on {@link #flush()}. */
	public static int flushLineCount = 0;
	
	private final BufferedWriter out;
	private int logType = 0, debugType = 0, unflushed = 0;
	
	public MaucrosLogger() {
		out = open("Maucros");
	}
	
	/** Opens a new file, named by the date, in the given folder of the game's logs folder. */
	static BufferedWriter open(String folder) {
		File dir = new File(Minecraft.func_71410_x().field_71412_D, "logs" + File.separator + folder);
		dir.mkdirs();
		String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		File f;
		int i = 1;
		do f = new File(dir, date + "-" + i++ + ".log");
		while (f.exists());
		try {
			return new BufferedWriter(new FileWriter(f));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot open the log file " + f, e);
		}
	}
	
	/** The time and tag that start a line. */
	static String prefix(String tag) {
		return new SimpleDateFormat("[HH:mm:ss] ").format(new Date()) + "[" + tag + "] ";
	}
	
	private synchronized void log(String level, Object msg, Object source) {
		String line = prefix(level) + (source == null ? "" : "[" + source.getClass().getSimpleName() + "] ") + msg;
		try {
			out.write(line);
			out.newLine();
			if (flushLineCount > 0 && ++unflushed >= flushLineCount) flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (logType == 1) System.out.println("[Maucros] " + line);
		else if (logType == 2) Maucros.printChat(line);
	}
	
	public void debug(Object msg) {
		debug(msg, null);
	}
	
	/** @param source the object the line comes from; its class names it in the line. */
	public void debug(Object msg, Object source) {
		if (debugType >= 1) log("DEBUG", msg, source);
	}
	
	public void trace(Object msg) {
		trace(msg, null);
	}
	
	public void trace(Object msg, Object source) {
		if (debugType >= 2) log("TRACE", msg, source);
	}
	
	public void info(Object msg) {
		log("INFO", msg, null);
	}
	
	public void warning(Object msg) {
		log("WARNING", msg, null);
	}
	
	/** Logs the exception with its stack trace. */
	public void logException(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		log("EXCEPTION", sw.toString().trim(), null);
	}
	
	public synchronized void flush() throws IOException {
		out.flush();
		unflushed = 0;
	}
	
	public synchronized void close() throws IOException {
		out.close();
	}
	
	public int getLogType() {
		return logType;
	}
	
	/** @param type 0 file only, 1 also the console, 2 also the player's chat */
	public void setLogType(int type) {
		logType = type;
	}
	
	public int getDebugType() {
		return debugType;
	}
	
	/** @param type 0 disabled, 1 basic (debug lines), 2 full (debug and trace lines) */
	public void setDebugType(int type) {
		debugType = type;
	}
}
