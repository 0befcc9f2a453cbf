/*
 * Shows a cut/copy/paste popup menu when an editable, enabled field is right-pressed, and applies
 * the chosen item to that field's whole text through ClipBoardUtil. mousePressed records the field
 * and shows the menu, so a press must come before any menu action. actionPerformed then acts on
 * that recorded field, telling the items apart only by their text.
 */
package allbuttons.ui.listener;

import allbuttons.ui.tools.AllButtonsTextField;
import allbuttons.util.ClipBoardUtil;
import allbuttons.util.PropertiesUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class AllButtonsClipBoardTextFieldPopUpListener implements MouseListener, ActionListener 
{
	
	private JPopupMenu popupMenu = null;
	/**
	 * Replaced on each qualifying right-press; actionPerformed reads it.
	 */
	private AllButtonsTextField textField = null;
	
	private String cutLabel = PropertiesUtil.getProperty("popup.cut.label");
	private String copyLabel = PropertiesUtil.getProperty("popup.copy.label");
	private String pasteLabel = PropertiesUtil.getProperty("popup.paste.label");
	
	private JPopupMenu createPopupMenu()
	{
		// Built on first use and then reused, so each item gets this listener only once.
		if (popupMenu != null)
			return popupMenu;
		
		popupMenu = new JPopupMenu();
		
		JMenuItem cutItem = new JMenuItem(cutLabel);
		cutItem.addActionListener(this);
		popupMenu.add(cutItem);
		
		JMenuItem copyItem = new JMenuItem(copyLabel);
		copyItem.addActionListener(this);
		popupMenu.add(copyItem);
		
		JMenuItem pasteItem = new JMenuItem(pasteLabel);
		pasteItem.addActionListener(this);
		popupMenu.add(pasteItem);
		
		return popupMenu;
		
	}
	
	@Override
	public void mouseClicked(MouseEvent mouseEvent)
	{
		//Ignore		
	}

	@Override
	public void mouseEntered(MouseEvent mouseEvent)
	{
		//Ignore	
	}

	@Override
	public void mouseExited(MouseEvent mouseEvent)
	{
		//Ignore
	}

	@Override
	public void mousePressed(MouseEvent mouseEvent)
	{
		if (!SwingUtilities.isRightMouseButton(mouseEvent))
			return;
		
		// The cast relies on the listener being attached only to AllButtonsTextField, as that
		// class's constructors do.
		this.textField = (AllButtonsTextField) mouseEvent.getComponent();
		
		// Read-only or disabled fields get no menu.
		if (!this.textField.isEditable())
			return;
		else if (!this.textField.isEnabled())
			return;
		else
			this.popupMenu = this.createPopupMenu();
		
		this.popupMenu.show(textField, mouseEvent.getX(), mouseEvent.getY());
		
	}

	@Override
	public void mouseReleased(MouseEvent mouseEvent)
	{
		//Ignore	
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		JMenuItem clickedMenuOption = (JMenuItem) actionEvent.getSource();
		String clickedMenuOptionText = clickedMenuOption.getText();
		
		// The text is compared with the labels in order, so if two labels are equal the earlier
		// branch wins.
		if (clickedMenuOptionText.equals(this.cutLabel))
		{
			// Cut takes the entire text, not just the selection, and then empties the field.
			ClipBoardUtil.setClipboardText(this.textField.getText());
			this.textField.setText("");
		}
		else if (clickedMenuOptionText.equals(this.copyLabel))
		{
			ClipBoardUtil.setClipboardText(this.textField.getText());
		}
		else if (clickedMenuOptionText.equals(this.pasteLabel))
		{
			// Paste replaces all of the field's text, and an empty clipboard leaves the field
			// empty.
			this.textField.setText(ClipBoardUtil.getClipboardText());
		}
		
	}

}
