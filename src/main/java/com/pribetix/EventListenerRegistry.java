/*
 * A listener list for one event type that exposes its per-priority listener maps; post simply
 * defers to the inherited dispatch, and getListeners returns the parent's map object itself, not a
 * copy.
 */
package com.pribetix;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class EventListenerRegistry extends ListenerList {
    public EventListenerRegistry(Class<?> eventType) {
        super(eventType);
    }
    
    @Override
    protected boolean post(BusEvent event) {
        return super.post(event);
    }
    
    public HashMap<EventHandler.Priority, LinkedHashMap<Object, Method>> getListeners() {
        return this.priorityListeners;
    }
}
