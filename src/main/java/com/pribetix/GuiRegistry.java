/*
 * Global GuiState lists, kept apart for the server and the client.
 */
package com.pribetix;

import java.util.ArrayList;

public class GuiRegistry
{
	public static final ArrayList<GuiState> serverStates = new ArrayList<>();
	public static final ArrayList<GuiState> clientStates = new ArrayList<>();
}
