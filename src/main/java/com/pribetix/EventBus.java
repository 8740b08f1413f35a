/*
 * Keeps one listener registry per event class. register scans a target's public methods and files
 * each @EventHandler method under its parameter type. Subclasses decide how registries are created
 * and how post delivers an event.
 */
package com.pribetix;

import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class EventBus
{
	protected HashMap<Class<?>, PriorityListenerRegistry> listeners = new HashMap<>();

	/**
	 * Registers every public one-parameter @EventHandler method of target under its parameter type.
	 */
	public void register(Object target)
	{
		for (Method method : target.getClass().getMethods())
		{
			EventHandler handler = method.getAnnotation(EventHandler.class);
			// Annotated methods with any other parameter count are skipped without error.
			if (handler != null && method.getParameterTypes().length == 1)
			{
				getListenerMap(method.getParameterTypes()[0]).register(handler.priority(), target, method);
			}
		}
	}

	public abstract void post(BusEvent event);

	public abstract PriorityListenerRegistry getListenerMap(Class<?> eventTypeClass);
}
