package com.pribetix;

public abstract class BusEvent
{
	private boolean canceled;

	public abstract void execute();

	/**
	 * Runs before any listener sees the event.
	 */
	public void onDispatch()
	{
		execute();
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean canceled)
	{
		this.canceled = canceled;
	}
}
