/*
 * Keeps listener methods grouped by the five EventHandler priorities, with each group ordered by
 * first registration. Subclasses implement post to deliver a BusEvent.
 */
package com.pribetix;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

abstract public class PriorityListenerRegistry
{
	protected final HashMap<EventHandler.Priority, LinkedHashMap<Object, Method>> priorityListeners = new HashMap<>();

	public PriorityListenerRegistry()
	{
		this.priorityListeners.put(EventHandler.Priority.Highest, new LinkedHashMap<>());
		this.priorityListeners.put(EventHandler.Priority.High, new LinkedHashMap<>());
		this.priorityListeners.put(EventHandler.Priority.Normal, new LinkedHashMap<>());
		this.priorityListeners.put(EventHandler.Priority.Low, new LinkedHashMap<>());
		this.priorityListeners.put(EventHandler.Priority.Lowest, new LinkedHashMap<>());
	}

	abstract protected boolean post(BusEvent event);

	public void register(EventHandler.Priority priority, Object target, Method method)
	{
		// Priority must be one of the five keys made in the constructor. Re-registering a target
		// replaces its method but keeps its original position.
		this.priorityListeners.get(priority).put(target, method);
	}
}
