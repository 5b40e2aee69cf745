/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) throw new IllegalArgumentException("Attempted to cancel an uncancelable event");
		canceled = cancel;
	}
}
