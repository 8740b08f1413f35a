/*
 * Delivers an event to registered listeners in priority order and reports whether the event ended
 * up canceled.
 */
package com.pribetix;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public class ListenerList extends PriorityListenerRegistry
{
    /**
     * The type argument is unused; listeners come from the inherited priorityListeners map.
     */
    public ListenerList(Class<?> type)
    {
    }

    @Override
    protected boolean post(BusEvent event)
    {
        boolean isCanceled = false;

        try
        {
            // Any exception escaping invokeListeners is discarded, and post then returns false.
            isCanceled = invokeListeners(event);
        }
        catch (Exception e) {}

        return isCanceled;
    }

    private boolean invokeListeners(BusEvent event)
    {
        try
        {
            // Indexes 0 to 4 go through Priority.byIndex, and listeners within one priority run in
            // map order.
            for (int i = 0; i < 5; i++)
            {
                EventHandler.Priority priority = EventHandler.Priority.byIndex(i);
                LinkedHashMap<Object, Method> listeners = priorityListeners.get(priority);

                if (listeners != null)
                {
                    for (Object target : listeners.keySet())
                    {
                        try
                        {
                            listeners.get(target).invoke(target, event);
                        }
                        catch (Exception e)
                        {
                            // A failing listener is logged and the rest still run; a canceled
                            // event does not stop later listeners.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        catch (Exception e) {}

        return event.isCanceled();
    }
}
