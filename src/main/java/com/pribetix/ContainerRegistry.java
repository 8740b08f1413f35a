/*
 * Server containers that PribetixMod opens are listed here for shared lookup.
 */
package com.pribetix;

import java.util.ArrayList;

public class ContainerRegistry
{
	public static final ArrayList<FrameTileContainer> containers = new ArrayList<>();
}
