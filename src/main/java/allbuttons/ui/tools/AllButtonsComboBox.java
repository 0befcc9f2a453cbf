/*
 * A combo box of strings whose items can be replaced without an action event, and which selects
 * an item by its value, or no item where no item equals the value.
 */
package allbuttons.ui.tools;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;

public class AllButtonsComboBox extends JComboBox<String>
{
	
	public AllButtonsComboBox()
	{
		super();
	}
	
	public AllButtonsComboBox(String[] items)
	{
		super(items);
	}
	
	/**
	 * Replaces the items and the renderer. A new model fires no action event, so the listeners
	 * hear nothing; the first item is selected.
	 */
	public void populate(String[] items, ListCellRenderer<? super String> renderer)
	{
		this.setModel(new DefaultComboBoxModel<String>(items));
		this.setRenderer(renderer);
	}
	
	public void selectValue(String value)
	{
		this.setSelectedIndex(((DefaultComboBoxModel<String>) this.getModel()).getIndexOf(value));
	}
	
}
