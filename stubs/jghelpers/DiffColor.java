/*
 * Stand-in for the jghelpers helper library, which no package registry serves: DiffColor is used
 * here as a java.awt.Color of the value it is made from.
 */
package jghelpers;

import java.awt.Color;

public class DiffColor extends Color
{
	private static final long serialVersionUID = 1L;

	public DiffColor(Color color)
	{
		super(color.getRGB(), true);
	}
}
