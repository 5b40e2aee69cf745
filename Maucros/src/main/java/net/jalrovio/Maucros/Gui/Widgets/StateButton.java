package net.jalrovio.Maucros.Gui.Widgets;

import com.mcf.davidee.guilib.core.Button;

import net.jalrovio.Maucros.Misc.I18n;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/**
 * A button with a state: a click moves to the next state (after the last one back to 0) and then
 * tells the handler. The format gives the text of each state and how many states there are; a
 * button made with a text shows it with off/on (DefaultFormat).
 */
public class StateButton extends Button {
	private final Format format;
	private int state;

	public StateButton(int w, int h, String text, ButtonHandler handler, int state) {
		this(w, h, handler, state, new DefaultFormat(text));
	}

	public StateButton(int w, int h, ButtonHandler handler, int state, Format format) {
		super(w, h, handler);
		this.state = state;
		this.format = format;
	}

	public StateButton(String text, ButtonHandler handler, int state) {
		this(150, 20, text, handler, state);
	}

	public StateButton(ButtonHandler handler, int state, Format format) {
		this(150, 20, handler, state, format);
	}

	public int getState() {
		return state;
	}

	public String getText() {
		return format.format(state);
	}

	public void handleClick(int mx, int my) {
		state = (state + 1) % format.getStates();
		super.handleClick(mx, my);
	}

	public void draw(int mx, int my) {
		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		fr.func_78261_a(getText(), x + (width - fr.func_78256_a(getText())) / 2, y + (height - 8) / 2, enabled ? 0xFFFFFF : 0xA0A0A0);
	}

	/** The text of each state, and the number of states. */
	public interface Format {
		String format(int state);

		int getStates();
	}

	/** "title: name of the state", one state for each name. */
	public static class GenericFormat implements Format {
		private final String title;
		private final String[] names;

		public GenericFormat(String title, String... names) {
			this.title = title;
			this.names = names;
		}

		public String format(int state) {
			return title + ": " + names[state];
		}

		public int getStates() {
			return names.length;
		}
	}

	/** "text: off" (state 0) or "text: on" (state 1). */
	public static class DefaultFormat implements Format {
		private static String off, on;
		private final String text;

		public DefaultFormat(String text) {
			this.text = text;
		}

		/** Reads the off/on words again; call after a language is loaded. */
		public static void refreshStaticI18n() {
			off = I18n.format("conf.off");
			on = I18n.format("conf.on");
		}

		public String format(int state) {
			return text + ": " + (state == 1 ? on : off);
		}

		public int getStates() {
			return 2;
		}
	}
}
