/*
 * Reads and writes small text files as lists of lines. The write and read methods pass IOException
 * to the caller. Each try variant wraps one of them and turns a null argument or an IOException
 * into false or null instead. Writing replaces the file with one line per element's toString, and
 * reading returns every line in order without line terminators.
 */
package net.jalrovio.Maucros.Misc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MauFileUtils {
	
	/**
	 * Only IOException is caught, so a null element, whose toString call throws, still escapes as
	 * an exception.
	 */
	public static boolean tryWrite(File f, Object... content) {
		if(f == null || content == null) return false;
		try {
			write(f, content);
		} catch(IOException e) {
			return false;
		}
		return true;
	}
	
	public static boolean tryWrite(File f, Collection<?> content) {
		if(f == null || content == null) return false;
		return tryWrite(f, content.toArray());
	}
	
	/**
	 * FileWriter truncates any existing file and uses the platform default charset; newLine adds
	 * the platform line separator after every element, including the last.
	 */
	public static void write(File f, Object... content) throws IOException, FileNotFoundException {
		BufferedWriter bw = new BufferedWriter(new FileWriter(f));
		for(Object o: content) {
			bw.write(o.toString());
			bw.newLine();
		}
		bw.close();
	}
	
	public static void write(File f, Collection<?> content) throws IOException, FileNotFoundException {
		write(f, content.toArray());
	}
	
	public static boolean tryClear(File f) {
		if(f == null) return false;
		try {
			clear(f);
		} catch(IOException e) {
			return false;
		}
		return true;
	}
	
	/**
	 * The result of delete is ignored; createNewFile then leaves an empty file, and it throws if
	 * the parent directory does not exist.
	 */
	public static void clear(File f) throws IOException {
		if(f.exists()) f.delete();
		f.createNewFile();
	}
	
	/**
	 * Returns null on failure but an empty list for an empty file, so callers can tell the two
	 * apart.
	 */
	public static List<String> tryRead(File f) {
		if(f == null) return null;
		try {
			return read(f);
		} catch(IOException e) {
			return null;
		}
	}
	
	public static List<String> read(File f) throws IOException, FileNotFoundException {
		BufferedReader br = new BufferedReader(new FileReader(f));
		List<String> rtrn = new ArrayList<String>();
		String s;
		while ((s = br.readLine()) != null) {
			rtrn.add(s);
		}
		br.close();
		return rtrn;
	}
	
	public static List<String> tryRead(URL url) {
		if(url == null) return null;
		try {
			return read(url);
		} catch(IOException e) {
			return null;
		}
	}
	
	/**
	 * Reads with the platform default charset; the finally block closes the stream even when a
	 * read fails.
	 */
	public static List<String> read(URL url) throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
		List<String> rtrn = new ArrayList<String>();
		String s;
		try {
			while ((s = br.readLine()) != null) {
				rtrn.add(s);
			}
		} finally {
			br.close();
		}
		return rtrn;
	}
	
}
