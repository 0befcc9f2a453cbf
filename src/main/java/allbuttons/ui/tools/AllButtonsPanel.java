/*
 * A panel that can carry a titled border, push its content to the top left with a filler that
 * takes the spare room, and enable or disable everything inside it, nested panels included.
 */
package allbuttons.ui.tools;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

public class AllButtonsPanel extends JPanel
{
	
	public void setBorderTitle(String title)
	{
		this.setBorder(BorderFactory.createTitledBorder(title));
	}
	
	/**
	 * Adds an invisible component in the cell past the last used one (x, y), which takes all the
	 * spare width and height.
	 */
	public void addFiller(GridBagLayout layout, int x, int y)
	{
		Component filler = Box.createGlue();
		layout.setConstraints(filler, new GridBagConstraints(x + 1, y + 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.add(filler);
	}
	
	public void setContentsEnabled(boolean enabled)
	{
		for (Component component : this.getComponents())
		{
			component.setEnabled(enabled);
			
			if (component instanceof AllButtonsPanel)
				((AllButtonsPanel) component).setContentsEnabled(enabled);
		}
	}
	
}
