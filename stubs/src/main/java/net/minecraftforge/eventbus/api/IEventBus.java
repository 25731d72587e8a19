// Stand-in of Forge's IEventBus, as a class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
	private final Map<Method, Object> listeners = new LinkedHashMap<>();
	public void register(Object target) {
		for (Method method : target.getClass().getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				listeners.put(method, target);
			}
	}
	/**
	 * Returns nothing here, while Forge's post returns whether the event was cancelled.
	 */
	public void post(Object event) {
		listeners.forEach((method, target) -> {
			Type type = method.getGenericParameterTypes()[0];
			if (!method.getParameterTypes()[0].isInstance(event))
				return;
			if (type instanceof ParameterizedType) {
				Type of = ((ParameterizedType) type).getActualTypeArguments()[0];
				if (of instanceof ParameterizedType)
					of = ((ParameterizedType) of).getRawType();
				if (of != ((RegistryEvent.Register<?>) event).getRegistry().type)
					return;
			}
			try {
				method.invoke(target, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}
}
