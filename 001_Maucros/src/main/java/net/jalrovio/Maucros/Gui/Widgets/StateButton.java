package net.jalrovio.Maucros.Gui.Widgets;

import com.mcf.davidee.guilib.core.Button;

public class StateButton extends Button {
	public StateButton(int w, int h, String text, ButtonHandler handler, int state) { super(w, h, handler); }

	public StateButton(int w, int h, ButtonHandler handler, int state, Format format) { super(w, h, handler); }

	public StateButton(String text, ButtonHandler handler, int state) { super(150, 20, handler); }

	public StateButton(ButtonHandler handler, int state, Format format) { super(150, 20, handler); }

	public int getState() { return 0; }

	public String getText() { return ""; }

	public interface Format {
		String format(int state);
	}

	public static class GenericFormat implements Format {
		public GenericFormat(String title, String... names) {}

		public String format(int state) { return ""; }
	}

	public static class DefaultFormat implements Format {
		public static void refreshStaticI18n() {}

		public String format(int state) { return ""; }
	}
}
