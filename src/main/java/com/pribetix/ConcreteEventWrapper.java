package com.pribetix;

public class ConcreteEventWrapper extends AbstractEventWrapper
{

	/**
	 * Creates a new ConcreteEventWrapper with the given source
	 *
	 * @param source The source of the event
	 */
	public ConcreteEventWrapper(EventSource source)
	{
		super(source);
	}

	@Override
	public void execute()
	{
	}
}
