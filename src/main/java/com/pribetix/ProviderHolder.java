/*
 * Calls ProtectionHandler.provide() once, at class initialization, and keeps its result.
 */
package com.pribetix;

public class ProviderHolder
{
	public static final ProtectionHandler instance = ProtectionHandler.provide();
}
