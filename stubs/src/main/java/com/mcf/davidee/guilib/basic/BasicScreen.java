/* Stand-in for GuiLib (a library the mod uses, not its code), written from how the mod calls it. */
package com.mcf.davidee.guilib.basic;

import com.mcf.davidee.guilib.core.Container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

/** A screen of containers: built once (createGui), laid out on every open or resize
 * (revalidateGui); close() goes back to the parent. */
public abstract class BasicScreen extends GuiScreen {
	protected final GuiScreen parent;
	protected final List<Container> containers = new ArrayList<Container>();
	private boolean hasInit;

	public BasicScreen(GuiScreen parent) {
		this.parent = parent;
	}

	protected abstract void createGui();

	protected abstract void revalidateGui();

	protected abstract void reopenedGui();

	public GuiScreen getParent() {
		return parent;
	}

	public void close() {
		field_146297_k.func_147108_a(parent);
	}

	public void func_73866_w_() {
		if (!hasInit) {
			createGui();
			hasInit = true;
		} else reopenedGui();
		revalidateGui();
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (Container c : containers)
			c.draw(mouseX, mouseY);
	}

	/** Hands the key to the focused widget. */
	public void func_73869_a(char typed, int keyCode) {
		for (Container c : new ArrayList<Container>(containers))
			if (c.keyTyped(typed, keyCode)) return;
	}

	public void func_73864_a(int mouseX, int mouseY, int button) {
		if (button != 0) return;
		for (Container c : new ArrayList<Container>(containers))
			if (c.mouseClicked(mouseX, mouseY)) return;
	}

	public void func_146273_a(int mouseX, int mouseY, int button, long timeSinceClick) {
		for (Container c : containers)
			c.mouseDragged(mouseX, mouseY);
	}

	public void func_146286_b(int mouseX, int mouseY, int button) {
		for (Container c : containers)
			c.mouseReleased(mouseX, mouseY);
	}
}
