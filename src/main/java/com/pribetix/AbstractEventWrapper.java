package com.pribetix;

public abstract class AbstractEventWrapper extends BusEvent
{
	public EventSource source;

	/**
	 * Creates a new AbstractEventWrapper with the given source
	 *
	 * @param source The source of the event
	 */
	AbstractEventWrapper(EventSource source)
	{
		this.source = source;
	}
}
