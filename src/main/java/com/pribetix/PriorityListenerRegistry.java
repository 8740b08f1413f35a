package com.pribetix;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

abstract public class PriorityListenerRegistry
{
	protected final HashMap<EventPriorities.Priority, LinkedHashMap<Object, Method>> priorityListeners = new HashMap<>();

	public PriorityListenerRegistry()
	{
		this.priorityListeners.put(EventPriorities.Priority.Highest, new LinkedHashMap<>());
		this.priorityListeners.put(EventPriorities.Priority.High, new LinkedHashMap<>());
		this.priorityListeners.put(EventPriorities.Priority.Normal, new LinkedHashMap<>());
		this.priorityListeners.put(EventPriorities.Priority.Low, new LinkedHashMap<>());
		this.priorityListeners.put(EventPriorities.Priority.Lowest, new LinkedHashMap<>());
	}

	abstract protected boolean post(BusEvent event);

	public void register(EventPriorities.Priority priority, Object target, Method method)
	{
		this.priorityListeners.get(priority).put(target, method);
	}
}
