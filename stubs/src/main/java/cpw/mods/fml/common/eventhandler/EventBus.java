/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Finds the @SubscribeEvent methods of registered objects by reflection and calls each whose
 * parameter type fits a posted event, highest priority first. */
public class EventBus {
	private final Map<Object, List<Method>> listeners = new IdentityHashMap<Object, List<Method>>();

	public synchronized void register(Object target) {
		if (listeners.containsKey(target)) return;
		List<Method> methods = new ArrayList<Method>();
		for (Method m : target.getClass().getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) methods.add(m);
		listeners.put(target, methods);
	}

	public synchronized void unregister(Object target) {
		listeners.remove(target);
	}

	/** @return true if the event was canceled */
	public boolean post(Event event) {
		final List<Object[]> calls = new ArrayList<Object[]>();
		synchronized (this) {
			for (Map.Entry<Object, List<Method>> e : listeners.entrySet())
				for (Method m : e.getValue())
					if (m.getParameterTypes()[0].isInstance(event)) calls.add(new Object[] { e.getKey(), m });
		}
		Collections.sort(calls, new Comparator<Object[]>() {
			public int compare(Object[] a, Object[] b) {
				return priority(a).compareTo(priority(b));
			}
		});
		for (Object[] call : calls) {
			Method m = (Method) call[1];
			if (event.isCanceled() && !m.getAnnotation(SubscribeEvent.class).receiveCanceled()) continue;
			try {
				m.invoke(call[0], event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	private static EventPriority priority(Object[] call) {
		return ((Method) call[1]).getAnnotation(SubscribeEvent.class).priority();
	}
}
