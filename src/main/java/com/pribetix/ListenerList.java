package com.pribetix;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public class ListenerList extends PriorityListenerRegistry
{
    public ListenerList(Class<?> type)
    {
    }

    @Override
    protected boolean post(BusEvent type)
    {
        boolean isCanceled = false;

        try
        {
            isCanceled = invokeListeners(type);
        }
        catch (Exception e) {}

        return isCanceled;
    }

    private boolean invokeListeners(BusEvent eventTypeInstance)
    {
        try
        {
            for (int i = 0; i < 5; i++)
            {
                EventHandler.Priority x = EventHandler.Priority.byIndex(i);
                LinkedHashMap<Object, Method> listeners = priorityListeners.get(x);

                if (listeners != null)
                {
                    for (Object originalEntry : listeners.keySet())
                    {
                        try
                        {
                            listeners.get(originalEntry).invoke(originalEntry, eventTypeInstance);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        catch (Exception e) {}

        return eventTypeInstance.isCanceled();
    }
}
