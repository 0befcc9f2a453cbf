/*
 * GridBagConstraints and sizes shared by the preference forms. Every cell anchors at its west
 * side; labels get more room on their right, nested panels none of their own, sections fill the
 * width of their column and spanning cells cover several columns.
 */
package allbuttons.util;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

public class LayoutUtil
{
	
	public static GridBagConstraints getConstraints(int x, int y)
	{
		return LayoutUtil.create(x, y, 1, GridBagConstraints.NONE, new Insets(2, 2, 2, 2));
	}
	
	public static GridBagConstraints getLabelConstraints(int x, int y)
	{
		return LayoutUtil.create(x, y, 1, GridBagConstraints.NONE, new Insets(2, 4, 2, 12));
	}
	
	public static GridBagConstraints getPanelConstraints(int x, int y)
	{
		return LayoutUtil.create(x, y, 1, GridBagConstraints.NONE, new Insets(0, 0, 0, 0));
	}
	
	public static GridBagConstraints getSectionConstraints(int x, int y)
	{
		return LayoutUtil.create(x, y, 1, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 4, 4));
	}
	
	public static GridBagConstraints getSpanningConstraints(int x, int y, int width)
	{
		return LayoutUtil.create(x, y, width, GridBagConstraints.NONE, new Insets(2, 2, 2, 2));
	}
	
	public static Dimension getColourFieldSize()
	{
		return new Dimension(70, 24);
	}
	
	public static Dimension getColourButtonSize()
	{
		return new Dimension(40, 24);
	}
	
	public static Dimension getSmallFieldSize()
	{
		return new Dimension(32, 24);
	}
	
	private static GridBagConstraints create(int x, int y, int width, int fill, Insets insets)
	{
		return new GridBagConstraints(x, y, width, 1, 0.0, 0.0, GridBagConstraints.WEST, fill,
				insets, 0, 0);
	}
	
}
