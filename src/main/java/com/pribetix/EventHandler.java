package com.pribetix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public one-parameter method as a listener for events of its parameter type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler
{
	Priority priority() default Priority.Normal;

	enum Priority
	{
		Highest, High, Normal, Low, Lowest;

		public static Priority byIndex(int index)
		{
			return values()[index];
		}
	}
}
