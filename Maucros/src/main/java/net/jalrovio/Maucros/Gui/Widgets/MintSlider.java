package net.jalrovio.Maucros.Gui.Widgets;

import com.mcf.davidee.guilib.core.Widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/**
 * An int slider between min and max: a press or a drag sets the value from the mouse x, the ends
 * of the bar (4 px in from each side) being min and max.
 */
public class MintSlider extends Widget {
	private final MintSliderFormat format;
	private final int min, max;
	private int value;

	/** Shows "name: value". */
	public MintSlider(final String name, int value, int min, int max) {
		this(150, 20, new MintSliderFormat() {
			public String format(int amount) {
				return name + ": " + amount;
			}
		}, value, min, max);
	}

	public MintSlider(int w, int h, MintSliderFormat format, int value, int min, int max) {
		super(w, h);
		this.format = format;
		this.min = min;
		this.max = max;
		setIntValue(value);
	}

	public int getIntValue() {
		return value;
	}

	private void setIntValue(int value) {
		this.value = Math.max(min, Math.min(max, value));
	}

	private void slide(int mx) {
		setIntValue(min + Math.round((mx - x - 4) * (max - min) / (float) (width - 8)));
	}

	public boolean click(int mx, int my) {
		slide(mx);
		return true;
	}

	public void mouseDragged(int mx, int my) {
		slide(mx);
	}

	public void draw(int mx, int my) {
		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		String text = format.format(value);
		fr.func_78261_a(text, x + (width - fr.func_78256_a(text)) / 2, y + (height - 8) / 2, 0xFFFFFF);
	}

	/** The text shown for a value. */
	public interface MintSliderFormat {
		String format(int amount);
	}
}
