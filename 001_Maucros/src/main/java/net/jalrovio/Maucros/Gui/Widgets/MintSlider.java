package net.jalrovio.Maucros.Gui.Widgets;

import com.mcf.davidee.guilib.core.Widget;

public class MintSlider extends Widget {
	public MintSlider(String name, int value, int min, int max) { super(150, 20); }

	public MintSlider(int w, int h, MintSliderFormat format, int value, int min, int max) { super(w, h); }

	public int getIntValue() { return 0; }

	public interface MintSliderFormat {
		String format(int amount);
	}
}
